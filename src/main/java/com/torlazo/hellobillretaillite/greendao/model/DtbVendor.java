package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Supplier row of DTB_VENDOR, filled from the Vendors list of the master sync.
 */
public class DtbVendor {

    /** Not-null value. */
    private String LocalID;
    private Long VendorID;
    private String VendorCode;
    private String VendorName;
    private String Contact;
    private String Description;
    private String Fax;
    private String Address;

    /**
     * Each new instance gets a random UUID string as LocalID, so it can be inserted without
     * assigning a key first.
     */
    public DtbVendor() {
        LocalID = UUID.randomUUID().toString();
    }

    public DtbVendor(String LocalID) {
        this.LocalID = LocalID;
    }

    public DtbVendor(String LocalID, Long VendorID, String VendorCode, String VendorName, String Contact, String Description, String Fax, String Address) {
        this.LocalID = LocalID;
        this.VendorID = VendorID;
        this.VendorCode = VendorCode;
        this.VendorName = VendorName;
        this.Contact = Contact;
        this.Description = Description;
        this.Fax = Fax;
        this.Address = Address;
    }

    /** Not-null value. */
    public String getLocalID() {
        return LocalID;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getVendorID() {
        return VendorID;
    }

    public void setVendorID(Long VendorID) {
        this.VendorID = VendorID;
    }

    public String getVendorCode() {
        return VendorCode;
    }

    public void setVendorCode(String VendorCode) {
        this.VendorCode = VendorCode;
    }

    public String getVendorName() {
        return VendorName;
    }

    public void setVendorName(String VendorName) {
        this.VendorName = VendorName;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String Contact) {
        this.Contact = Contact;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String Fax) {
        this.Fax = Fax;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }
}

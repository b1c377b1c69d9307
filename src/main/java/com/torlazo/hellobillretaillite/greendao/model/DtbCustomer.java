/*
 * Holds one customer record: a LocalID key, a numeric CustomerID, contact and identity fields, a
 * JsonAddress string, a ModifierPriceID and a status_progress value. It also has Addresses, a
 * public list of DtbCustomerAddress objects. Every private field is reached through a plain getter
 * and setter, while Addresses is a public field with no accessor. The no-argument constructor
 * gives a random LocalID, and both it and the one-argument constructor start status_progress at 1.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbCustomer {
    private String LocalID;

    public Long getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(Long customerID) {
        CustomerID = customerID;
    }

    /**
     * Stays null in the no-argument and one-argument constructors, where only LocalID and
     * status_progress get values.
     */
    private Long CustomerID;
    private String CustomerName;
    private String PhoneNumber;
    private String LastUpdate;
    private String Email;
    private String Note;
    private String IDNumberType;
    private String IDNumber;
    private String Gender;
    private String Photo;
    private String JsonAddress;

    public String getModifierPriceID() {
        return ModifierPriceID;
    }

    public void setModifierPriceID(String modifierPriceID) {
        ModifierPriceID = modifierPriceID;
    }

    private String ModifierPriceID;

    public String getJsonAddress() {
        return JsonAddress;
    }

    public void setJsonAddress(String jsonAddress) {
        JsonAddress = jsonAddress;
    }

    private Integer status_progress;

    /**
     * Never assigned in this class, by any constructor or method, so it is null until code
     * elsewhere sets it.
     */
    public List<com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress> Addresses;

    public DtbCustomer() {
        // A random UUID string, so a customer built with no arguments gets a distinct LocalID
        // without any input.
        this.LocalID = String.valueOf(UUID.randomUUID().toString());
        this.status_progress = 1;
    }

    public DtbCustomer(String LocalID) {
        this.LocalID = LocalID;
        this.status_progress = 1;
    }

    /**
     * Arguments are positional, and their order differs from the field declarations:
     * status_progress comes before JsonAddress and ModifierPriceID, so callers must pass values in
     * exactly this order.
     */
    public DtbCustomer(String LocalID, Long CustomerID, String CustomerName, String PhoneNumber, String LastUpdate, String Email, String Note, String IDNumberType, String IDNumber, String Gender, String Photo, Integer status_progress, String JsonAddress, String ModifierPriceID) {
        this.status_progress = 1;
        this.LocalID = LocalID;
        this.CustomerID = CustomerID;
        this.CustomerName = CustomerName;
        this.PhoneNumber = PhoneNumber;
        this.LastUpdate = LastUpdate;
        this.Email = Email;
        this.Note = Note;
        this.IDNumberType = IDNumberType;
        this.IDNumber = IDNumber;
        this.Gender = Gender;
        this.Photo = Photo;
        // Replaces the default of 1 set at the top of the constructor, so a null argument leaves
        // status_progress null.
        this.status_progress = status_progress;
        this.JsonAddress = JsonAddress;
        this.ModifierPriceID = ModifierPriceID;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public void setLastUpdate(String LastUpdate) {
        this.LastUpdate = LastUpdate;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public String getIDNumberType() {
        return IDNumberType;
    }

    public void setIDNumberType(String IDNumberType) {
        this.IDNumberType = IDNumberType;
    }

    public String getIDNumber() {
        return IDNumber;
    }

    public void setIDNumber(String IDNumber) {
        this.IDNumber = IDNumber;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public Integer getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }
}

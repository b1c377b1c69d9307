/*
 * Holds one table-type row with a string LocalID key and seven nullable fields: a Long ID, three
 * text fields, width, height and an image string. DtbTableTypeDao maps them to columns in the same
 * order as the full constructor. The no-argument constructor assigns a random UUID key, while the
 * other constructors take the key from the caller.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbTableType {
    private String LocalID;
    private Long TableTypeID;
    private String TableTypeName;
    private String Description;
    /**
     * Kept as a String, so the column stores text and no numeric range or format is enforced here.
     */
    private String Capacity;
    /**
     * Nullable Integer, so a missing width stays null instead of defaulting to 0.
     */
    private Integer Width;
    private Integer Height;
    private String Image;

    /**
     * Each new instance gets its own UUID string as key, ready for insert.
     */
    public DtbTableType() {
        LocalID = UUID.randomUUID().toString();
    }

    /**
     * LocalID ends as the argument; null leaves no key, and insert then fails the NOT NULL key
     * column.
     */
    public DtbTableType(String LocalID) {
        this.LocalID = java.util.UUID.randomUUID().toString();
        this.LocalID = LocalID;
    }

    /**
     * Argument order matches columns 0 to 7, which the DAO's positional readEntity depends on.
     */
    public DtbTableType(String LocalID, Long TableTypeID, String TableTypeName, String Description, String Capacity, Integer Width, Integer Height, String Image) {
        this.LocalID = java.util.UUID.randomUUID().toString();
        this.LocalID = LocalID;
        this.TableTypeID = TableTypeID;
        this.TableTypeName = TableTypeName;
        this.Description = Description;
        this.Capacity = Capacity;
        this.Width = Width;
        this.Height = Height;
        this.Image = Image;
    }

    public String getLocalID() {
        return this.LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getTableTypeID() {
        return this.TableTypeID;
    }

    public void setTableTypeID(Long TableTypeID) {
        this.TableTypeID = TableTypeID;
    }

    public String getTableTypeName() {
        return this.TableTypeName;
    }

    public void setTableTypeName(String TableTypeName) {
        this.TableTypeName = TableTypeName;
    }

    public String getDescription() {
        return this.Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getCapacity() {
        return this.Capacity;
    }

    public void setCapacity(String Capacity) {
        this.Capacity = Capacity;
    }

    public Integer getWidth() {
        return this.Width;
    }

    public void setWidth(Integer Width) {
        this.Width = Width;
    }

    public Integer getHeight() {
        return this.Height;
    }

    public void setHeight(Integer Height) {
        this.Height = Height;
    }

    public String getImage() {
        return this.Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}

/*
 * Holds four strings: an object ID, a caption, an image value and a multi-image ID. Each is read
 * and replaced through its own getter and setter, and none is validated or derived.
 */
package com.torlazo.hellobillretaillite.greendao.model;

public class DtbItemVariantImage {
    private String ObjectID;
    private String Caption;
    private String Image;
    private String MultiImageID;

    /**
     * Assigns the four values in parameter order and accepts null for any of them.
     */
    public DtbItemVariantImage(String objectID, String caption, String image, String multiImageID) {
        this.ObjectID = objectID;
        Caption = caption;
        Image = image;
        MultiImageID = multiImageID;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        this.ObjectID = objectID;
    }

    public String getCaption() {
        return Caption;
    }

    public void setCaption(String caption) {
        Caption = caption;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getMultiImageID() {
        return MultiImageID;
    }

    public void setMultiImageID(String multiImageID) {
        MultiImageID = multiImageID;
    }
}

/*
 * Realm record of a menu item with a stamp count, membership and two images, keyed by MenuID. All
 * fields are public strings, also wrapped by getters and setters.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StampsMenu extends RealmObject {
    /**
     * As the primary key, MenuID allows at most one record per menu ID; a plain insert with an
     * existing ID fails, while an update-style copy replaces the record.
     */
    @PrimaryKey
    public String MenuID;
    public String Name;
    public String Stamps;
    public String Membership;
    public String Image;
    public String ImageLandscape;

    /**
     * Realm needs this public no-argument constructor to build objects, so it stays although it
     * sets nothing.
     */
    public StampsMenu(){

    }

    public String getMenuID(){
        return this.MenuID;
    }

    public void setMenuID(String menuID){
        this.MenuID = menuID;
    }

    public String getName(){
        return this.Name;
    }

    public void setName(String name){
        this.Name = name;
    }

    public String getStamps(){
        return this.Stamps;
    }

    public void setStamps(String stamps){
        this.Stamps = stamps;
    }

    public String getMembership(){
        return this.Membership;
    }

    public void setMembership(String membership){
        this.Membership = membership;
    }

    public String getImage(){
        return this.Image;
    }

    public void setImage(String image){
        this.Image = image;
    }

    public String getImageLandscape(){
        return this.ImageLandscape;
    }

    public void setImageLandscape(String imageLandscape){
        this.ImageLandscape = imageLandscape;
    }
}

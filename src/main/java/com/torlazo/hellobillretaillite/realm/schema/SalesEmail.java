/*
 * Stores email parameters for a sale through Realm as one JSON string, tied to the sale by
 * salesLocalID; nothing here parses or checks that JSON.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SalesEmail extends RealmObject {
 
    @PrimaryKey
    private String LocalID;
    /**
     * Field names are the Realm column names, so renaming this lowercase field changes the schema.
     */
    private String salesLocalID;
    private String jsonEmailParam;

    public SalesEmail(){

    }

    public String getLocalID(){
        return this.LocalID;
    }

    public void setLocalID(String localID){
        this.LocalID = localID;
    }


    public String getSalesLocalID() {
        return salesLocalID;
    }

    public void setSalesLocalID(String salesLocalID) {
        this.salesLocalID = salesLocalID;
    }

    public String getJsonEmailParam() {
        return jsonEmailParam;
    }

    public void setJsonEmailParam(String jsonEmailParam) {
        this.jsonEmailParam = jsonEmailParam;
    }
}

/*
 * Holds one plugin setting as a Realm object with the String key LocalID and three String values,
 * PluginCode, Action and Hook; the public accessors go through realmGet$ and realmSet$ so they
 * work on both new and Realm-managed instances.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity keyed by LocalID: one additional setting (Action) of a plugin, found by
 * PluginCode and Hook.
 */
public class PluginAction extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxyInterface {
    /**
     * Only Realm's managed proxy subclass passes this check and gets its context; new
     * PluginAction() stays unmanaged until stored.
     */
    public PluginAction(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLocalID() {
        return realmGet$LocalID();
    }

    public void setLocalID(String localID) {
        realmSet$LocalID(localID);
    }

    public String getPluginCode() {
        return realmGet$PluginCode();
    }

    public void setPluginCode(String pluginCode) {
        realmSet$PluginCode(pluginCode);
    }

    public String getAction() {
        return realmGet$Action();
    }

    public void setAction(String action) {
        realmSet$Action(action);
    }

    public String getHook() {
        return realmGet$Hook();
    }

    public void setHook(String hook) {
        realmSet$Hook(hook);
    }

    /**
     * LocalID must be set and unique before storing; copyToRealmOrUpdate with an existing LocalID
     * overwrites that row's PluginCode, Action and Hook.
     */
    @PrimaryKey
    private String LocalID;
    /**
     * Nothing here makes PluginCode and Hook unique together, so a lookup by both can match
     * several actions.
     */
    private String PluginCode;
    private String Action;
    private String Hook;

    @Override
    public String realmGet$LocalID() {
        return LocalID;
    }

    @Override
    public void realmSet$LocalID(String localID) {
        LocalID = localID;
    }

    @Override
    public String realmGet$PluginCode() {
        return PluginCode;
    }

    @Override
    public void realmSet$PluginCode(String pluginCode) {
        PluginCode = pluginCode;
    }

    @Override
    public String realmGet$Action() {
        return Action;
    }

    @Override
    public void realmSet$Action(String action) {
        Action = action;
    }

    @Override
    public String realmGet$Hook() {
        return Hook;
    }

    @Override
    public void realmSet$Hook(String hook) {
        Hook = hook;
    }
}

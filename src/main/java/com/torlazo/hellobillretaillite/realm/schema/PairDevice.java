/*
 * Records a paired toolbox device in Realm, keyed by localID. It holds the name, type, address,
 * token, password, settings and the pair and expiry dates as strings, plus a Boolean connection
 * flag. The public getters and setters forward to realmGet$/realmSet$ accessors. The Realm proxy
 * overrides those accessors for managed objects, so the getters read the database rather than the
 * package-private fields. toolboxName() is a second read path for the same name value.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PairDevice extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxyInterface {

    /**
     * A proxy instance gets its Realm context injected before any accessor is used; instances
     * created with new skip this.
     */
    public PairDevice(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLocalID() {
        return realmGet$localID();
    }

    public void setLocalID(String localID) {
        realmSet$localID(localID);
    }

    public String getToolboxName() {
        return realmGet$toolboxName();
    }

    public void setToolboxName(String toolboxName) {
        realmSet$toolboxName(toolboxName);
    }

    public String getToolboxType() {
        return realmGet$toolboxType();
    }

    public void setToolboxType(String toolboxType) {
        realmSet$toolboxType(toolboxType);
    }

    /**
     * Pair and expiry dates are stored as text. This class does not parse or compare them, so any
     * date ordering must be done by the caller after parsing.
     */
    public String getToolboxPairDate() {
        return realmGet$toolboxPairDate();
    }

    public void setToolboxPairDate(String toolboxPairDate) {
        realmSet$toolboxPairDate(toolboxPairDate);
    }

    public String getToolboxAddr() {
        return realmGet$toolboxAddr();
    }

    public void setToolboxAddr(String toolboxAddr) {
        realmSet$toolboxAddr(toolboxAddr);
    }

    public String getToolboxExpiredDate() {
        return realmGet$toolboxExpiredDate();
    }

    public void setToolboxExpiredDate(String toolboxExpiredDate) {
        realmSet$toolboxExpiredDate(toolboxExpiredDate);
    }

    /**
     * Returns a boxed Boolean that is null until set. Unboxing it, for example in if
     * (getConnected()), then throws NullPointerException, so test it with
     * Boolean.TRUE.equals(getConnected()).
     */
    public Boolean getConnected() {
        return realmGet$isConnected();
    }

    public void setConnected(Boolean connected) {
        realmSet$isConnected(connected);
    }

    public String getToolboxToken() {
        return realmGet$toolboxToken();
    }

    public void setToolboxToken(String toolboxToken) {
        realmSet$toolboxToken(toolboxToken);
    }

    public String getToolboxSetting() {
        return realmGet$toolboxSetting();
    }

    public void setToolboxSetting(String toolboxSetting) {
        realmSet$toolboxSetting(toolboxSetting);
    }

    /**
     * Returned exactly as stored; no transformation is applied on read or write.
     */
    public String getToolboxPassword() {
        return realmGet$toolboxPassword();
    }

    public void setToolboxPassword(String toolboxPassword) {
        realmSet$toolboxPassword(toolboxPassword);
    }

    /**
     * These fields are package-private and are not filled on a managed instance, so code in this
     * package should use the getters rather than the fields.
     */
    @PrimaryKey
    String localID;
    String toolboxName;
    String toolboxType;
    String toolboxPairDate;
    String toolboxSetting;
    String toolboxToken;
    String toolboxAddr;
    String toolboxExpiredDate;
    String toolboxPassword;
    /**
     * The field isConnected is exposed as getConnected/setConnected and backs
     * realmGet$isConnected/realmSet$isConnected. A rename must keep these names in step with the
     * proxy interface.
     */
    Boolean isConnected;

    /**
     * Gives the same result as getToolboxName(), since both go through realmGet$toolboxName.
     */
    public String toolboxName(){
        return realmGet$toolboxName();
    }

    @Override
    public Boolean realmGet$isConnected() {
        return isConnected;
    }

    @Override
    public String realmGet$localID() {
        return localID;
    }

    @Override
    public String realmGet$toolboxAddr() {
        return toolboxAddr;
    }

    @Override
    public String realmGet$toolboxExpiredDate() {
        return toolboxExpiredDate;
    }

    @Override
    public String realmGet$toolboxName() {
        return toolboxName;
    }

    @Override
    public String realmGet$toolboxPairDate() {
        return toolboxPairDate;
    }

    @Override
    public String realmGet$toolboxPassword() {
        return toolboxPassword;
    }

    @Override
    public String realmGet$toolboxSetting() {
        return toolboxSetting;
    }

    @Override
    public String realmGet$toolboxToken() {
        return toolboxToken;
    }

    @Override
    public String realmGet$toolboxType() {
        return toolboxType;
    }

    @Override
    public void realmSet$isConnected(Boolean isConnected) {
        this.isConnected = isConnected;
    }

    @Override
    public void realmSet$localID(String localID) {
        this.localID = localID;
    }

    @Override
    public void realmSet$toolboxAddr(String toolboxAddr) {
        this.toolboxAddr = toolboxAddr;
    }

    @Override
    public void realmSet$toolboxExpiredDate(String toolboxExpiredDate) {
        this.toolboxExpiredDate = toolboxExpiredDate;
    }

    @Override
    public void realmSet$toolboxName(String toolboxName) {
        this.toolboxName = toolboxName;
    }

    @Override
    public void realmSet$toolboxPairDate(String toolboxPairDate) {
        this.toolboxPairDate = toolboxPairDate;
    }

    @Override
    public void realmSet$toolboxPassword(String toolboxPassword) {
        this.toolboxPassword = toolboxPassword;
    }

    @Override
    public void realmSet$toolboxSetting(String toolboxSetting) {
        this.toolboxSetting = toolboxSetting;
    }

    @Override
    public void realmSet$toolboxToken(String toolboxToken) {
        this.toolboxToken = toolboxToken;
    }

    @Override
    public void realmSet$toolboxType(String toolboxType) {
        this.toolboxType = toolboxType;
    }
}

/*
 * Holds one menu item's data as plain fields. There is a text LocalID, a numeric MenuID and string
 * values for code, price, name, description, availability window and flags. Localised names and
 * descriptions are kept as JSON text in jsonMenuNames and jsonMenuDescriptions. Alongside them are
 * two public lists, MenuDescriptions and MenuNames. The no-argument constructor gives a fresh
 * object a random LocalID. The other constructors take the LocalID from the caller, as when
 * rebuilding an item from stored data.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbMenu {

    public DtbMenu() {
        // A random UUID string gives each new menu a distinct local ID before it has a server
        // MenuID.
        LocalID = UUID.randomUUID().toString();
    }

    public DtbMenu(String LocalID) {
        UUID.randomUUID().toString();
        // Uses the supplied LocalID as is, which may be null.
        this.LocalID = LocalID;
    }


    /**
     * Every value is copied straight into its field without parsing. For example, Price "12.50"
     * and the availability dates stay strings.
     */
    public DtbMenu(String LocalID, Long MenuID, String MenuCode, String Price, String MenuName, String Description,
                   String AvailableStatus, String AvailableStartDate, String AvailableEndDate,
                   String DealExclusive, String OpenPrice, String TaxExclusive, String Image,
                   String jsonMenuNames, String jsonMenuDescriptions) {
        UUID.randomUUID().toString();
        this.LocalID = LocalID;
        this.MenuID = MenuID;
        this.MenuCode = MenuCode;
        this.Price = Price;
        this.MenuName = MenuName;
        this.Description = Description;
        this.AvailableStatus = AvailableStatus;
        this.AvailableStartDate = AvailableStartDate;
        this.AvailableEndDate = AvailableEndDate;
        this.DealExclusive = DealExclusive;
        this.OpenPrice = OpenPrice;
        this.TaxExclusive = TaxExclusive;
        this.Image = Image;
        this.jsonMenuNames = jsonMenuNames;
        this.jsonMenuDescriptions = jsonMenuDescriptions;

    }

    /**
     * LocalID is the local identity and MenuID the separate numeric one; the two are set
     * independently.
     */
    private String LocalID;
    private Long MenuID;
    private String MenuCode;
    /**
     * Price and OpenPrice are text, so arithmetic on them needs parsing by the caller.
     */
    private String Price;
    private String MenuName;
    private String Description;
    private String AvailableStatus;
    private String AvailableStartDate;
    private String AvailableEndDate;
    private String DealExclusive;
    private String OpenPrice;
    private String TaxExclusive;
    private String Image;
    /**
     * The JSON string fields and the lists below are separate: setting jsonMenuNames does not fill
     * MenuNames, and the reverse also holds.
     */
    private String jsonMenuNames;
    private String jsonMenuDescriptions;
    /**
     * These public lists are not set by any constructor or setter here, so they stay null until a
     * caller assigns them.
     */
    public List<String> MenuDescriptions;
    public List<DtbMenuName> MenuNames;
    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getMenuID() {
        return MenuID;
    }

    public void setMenuID(Long MenuID) {
        this.MenuID = MenuID;
    }

    public String getMenuCode() {
        return MenuCode;
    }

    public void setMenuCode(String MenuCode) {
        this.MenuCode = MenuCode;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String MenuName) {
        this.MenuName = MenuName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getAvailableStatus() {
        return AvailableStatus;
    }

    public void setAvailableStatus(String AvailableStatus) {
        this.AvailableStatus = AvailableStatus;
    }

    public String getAvailableStartDate() {
        return AvailableStartDate;
    }

    public void setAvailableStartDate(String AvailableStartDate) {
        this.AvailableStartDate = AvailableStartDate;
    }

    public String getAvailableEndDate() {
        return AvailableEndDate;
    }

    public void setAvailableEndDate(String AvailableEndDate) {
        this.AvailableEndDate = AvailableEndDate;
    }

    public String getDealExclusive() {
        return DealExclusive;
    }

    public void setDealExclusive(String DealExclusive) {
        this.DealExclusive = DealExclusive;
    }

    public String getOpenPrice() {
        return OpenPrice;
    }

    public void setOpenPrice(String OpenPrice) {
        this.OpenPrice = OpenPrice;
    }

    public String getTaxExclusive() {
        return TaxExclusive;
    }

    public void setTaxExclusive(String TaxExclusive) {
        this.TaxExclusive = TaxExclusive;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getJsonMenuNames() {
        return jsonMenuNames;
    }

    /**
     * Stores the JSON text unchanged; nothing here checks that it is valid JSON.
     */
    public void setJsonMenuNames (String jsonMenuNames) {

        this.jsonMenuNames = jsonMenuNames;
    }

    public String getJsonMenuDescriptions() {
        return jsonMenuDescriptions;
    }

    /**
     * Like setJsonMenuNames, this stores the text as given, without checking it.
     */
    public void setJsonMenuDescriptions (String jsonMenuDescriptions) {

        this.jsonMenuDescriptions = jsonMenuDescriptions;
    }



}

/*
 * Holds one retail item's data in twenty private fields, mainly ids, names, cost figures and JSON
 * text for specifications, variant keys and variants, plus three public lists and an isOpen flag
 * that no constructor or accessor touches. LocalID starts as a fresh random UUID, so an instance
 * built with the no-argument constructor already has a distinct key. The other two constructors
 * replace that UUID. The full constructor also overwrites every default, so passing null clears
 * status_progress and AllowVariant. The getters and setters store and return values without
 * checks.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbRetailItem {
  /**
   * Field initializers run before any constructor body, so each instance draws a UUID even when a
   * constructor immediately replaces it.
   */
  private String LocalID = UUID.randomUUID().toString();
  private Long ItemID;
  private String ItemName;
  private String ItemCode;
  private String Image;
  private Long CategoryID;
  private String LocalIDCategoryID;
  private String Description;
  private String UseManualCOGS;
  private Float ManualCOGS;
  private Float COGS;
  private String JsonSpecifications;
  /**
   * This starts at 1 only for the no-argument and one-argument constructors, because the full
   * constructor assigns whatever it is given, null included.
   */
  private Integer status_progress = 1;
  private String JsonVariantKeys;
  private String JsonVariants;
  private Boolean BypassItemCode;
  private String AllowDecimalStock;
  private String InventoryUnitTypeID;
  /**
   * The default is the string "1", not a boolean, and it is kept only when the full constructor is
   * not used.
   */
  private String AllowVariant = "1";
  private String RefHQ;

  /**
   * These lists are in no constructor and have no accessors, so they stay null until a caller
   * assigns them directly.
   */
  public List<DtbCategorySpecValue> SpecificationValues;
  public List<DtbItemVariantKey> VariantKeys;
  public List<DtbItemVariant> Variants;

  /**
   * This starts false in every construction path, since no constructor sets it.
   */
  public boolean isOpen = false;

  /**
   * All initializer defaults stay in place: a random LocalID, status_progress 1 and AllowVariant
   * "1".
   */
  public DtbRetailItem(){}

  /**
   * The given id replaces the generated UUID as-is, with null accepted.
   */
  public DtbRetailItem(String localID){
    LocalID = localID;
  }

  public DtbRetailItem(String LocalID, Long ItemID, String ItemName, String ItemCode, String Image,
      Long CategoryID, String LocalIDCategoryID, String Description, String UseManualCOGS,
      Float ManualCOGS, Float COGS, String JsonSpecifications, Integer status_progress,
      String JsonVariantKeys, String JsonVariants, Boolean BypassItemCode,
      String AllowDecimalStock, String InventoryUnitTypeID, String AllowVariant, String RefHQ){
    // Every field is assigned directly from its argument, so any argument passed as null overrides
    // that field's default.
    this.LocalID = LocalID;
    this.ItemID = ItemID;
    this.ItemName = ItemName;
    this.ItemCode = ItemCode;
    this.Image = Image;
    this.CategoryID = CategoryID;
    this.LocalIDCategoryID = LocalIDCategoryID;
    this.Description = Description;
    this.UseManualCOGS = UseManualCOGS;
    this.ManualCOGS = ManualCOGS;
    this.COGS = COGS;
    this.JsonSpecifications = JsonSpecifications;
    this.status_progress = status_progress;
    this.JsonVariantKeys = JsonVariantKeys;
    this.JsonVariants = JsonVariants;
    this.BypassItemCode = BypassItemCode;
    this.AllowDecimalStock = AllowDecimalStock;
    this.InventoryUnitTypeID = InventoryUnitTypeID;
    this.AllowVariant = AllowVariant;
    this.RefHQ = RefHQ;
  }

  public String getLocalID() {
    return LocalID;
  }

  public void setLocalID(String LocalID) {
    this.LocalID = LocalID;
  }

  public Long getItemID() {
    return ItemID;
  }

  public void setItemID(Long ItemID) {
    this.ItemID = ItemID;
  }

  public String getItemName() {
    return ItemName;
  }

  public void setItemName(String ItemName) {
    this.ItemName = ItemName;
  }

  public String getItemCode() {
    return ItemCode;
  }

  public void setItemCode(String ItemCode) {
    this.ItemCode = ItemCode;
  }

  public String getImage() {
    return Image;
  }

  public void setImage(String Image) {
    this.Image = Image;
  }

  public Long getCategoryID() {
    return CategoryID;
  }

  public void setCategoryID(Long CategoryID) {
    this.CategoryID = CategoryID;
  }

  public String getLocalIDCategoryID() {
    return LocalIDCategoryID;
  }

  public void setLocalIDCategoryID(String LocalIDCategoryID) {
    this.LocalIDCategoryID = LocalIDCategoryID;
  }

  public String getDescription() {
    return Description;
  }

  public void setDescription(String Description) {
    this.Description = Description;
  }

  public String getUseManualCOGS() {
    return UseManualCOGS;
  }

  public void setUseManualCOGS(String UseManualCOGS) {
    this.UseManualCOGS = UseManualCOGS;
  }

  public Float getManualCOGS() {
    return ManualCOGS;
  }

  public void setManualCOGS(Float ManualCOGS) {
    this.ManualCOGS = ManualCOGS;
  }

  public Float getCOGS() {
    return COGS;
  }

  public void setCOGS(Float COGS) {
    this.COGS = COGS;
  }

  public String getJsonSpecifications() {
    return JsonSpecifications;
  }

  public void setJsonSpecifications(String JsonSpecifications) {
    this.JsonSpecifications = JsonSpecifications;
  }

  /**
   * This returns null if the full constructor or the setter was given null.
   */
  public Integer getStatus_progress() {
    return status_progress;
  }

  public void setStatus_progress(Integer status_progress) {
    this.status_progress = status_progress;
  }

  public String getJsonVariantKeys() {
    return JsonVariantKeys;
  }

  public void setJsonVariantKeys(String JsonVariantKeys) {
    this.JsonVariantKeys = JsonVariantKeys;
  }

  public String getJsonVariants() {
    return JsonVariants;
  }

  public void setJsonVariants(String JsonVariants) {
    this.JsonVariants = JsonVariants;
  }

  /**
   * The value is a boxed Boolean and may be null, so a caller that unboxes it must handle null
   * first.
   */
  public Boolean getBypassItemCode() {
    return this.BypassItemCode;
  }

  public void setBypassItemCode(Boolean BypassItemCode) {
    this.BypassItemCode = BypassItemCode;
  }

  public String getAllowDecimalStock() {
    return this.AllowDecimalStock;
  }

  public void setAllowDecimalStock(String AllowDecimalStock) {
    this.AllowDecimalStock = AllowDecimalStock;
  }

  public String getInventoryUnitTypeID() {
    return this.InventoryUnitTypeID;
  }

  public void setInventoryUnitTypeID(String InventoryUnitTypeID) {
    this.InventoryUnitTypeID = InventoryUnitTypeID;
  }

  /**
   * This returns "1" unless the full constructor or setAllowVariant replaced it, and the setter
   * accepts any string.
   */
  public String getAllowVariant() {
    return this.AllowVariant;
  }

  public void setAllowVariant(String AllowVariant) {
    this.AllowVariant = AllowVariant;
  }

  public String getRefHQ() {
    return this.RefHQ;
  }

  /**
   * Like every setter here, this replaces the field without validation, with null accepted.
   */
  public void setRefHQ(String RefHQ) {
    this.RefHQ = RefHQ;
  }
}

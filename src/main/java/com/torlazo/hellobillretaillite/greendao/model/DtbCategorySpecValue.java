/*
 * Holds one specification value: a name and value pair with an order and a status_progress. It is
 * tied to a specification, a category and an item, each held as a Long field and a paired String
 * field. It is a plain data holder with getters and setters and no persistence logic of its own.
 * Each constructor first assigns a random UUID LocalID; the LocalID-taking constructors then
 * replace it with their argument.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbCategorySpecValue {

    /**
     * This public field has no getter or setter and is reached directly, unlike the private fields
     * below.
     */
    public Long CategorySpecificationID;

    /**
     * There is no field initializer here, unlike DtbCategorySpec; the value comes only from the
     * constructors or setLocalID.
     */
    private String LocalID;

    private Long CategorySpecificationKeyValueID;

    private String LocalIDSpecificationID;

    private Long SpecificationID;

    private Long CategoryID;

    private String LocalIDCategoryID;

    private Long ItemID;

    private String LocalIDItemID;

    private String SpecificationName;

    private String SpecificationValue;

    private Long Order;

    /**
     * No constructor defaults this to 1 as DtbCategorySpec does, so it stays null after the
     * no-argument or one-argument constructor until it is set.
     */
    private Integer status_progress;


    public DtbCategorySpecValue() {
        LocalID = UUID.randomUUID().toString();
    }

    public DtbCategorySpecValue(String LocalID) {
        this.LocalID = UUID.randomUUID().toString();
        // The argument replaces the UUID assigned just above, even when it is null, so a generated
        // value survives only in the no-argument constructor.
        this.LocalID = LocalID;
    }

    public DtbCategorySpecValue(String LocalID,
            Long CategorySpecificationKeyValueID, String LocalIDSpecificationID,
            Long SpecificationID, Long CategoryID, String LocalIDCategoryID,
            Long ItemID, String LocalIDItemID, String SpecificationName,
            String SpecificationValue, Long Order, Integer status_progress) {
        // As in the one-argument constructor, the UUID is immediately replaced by the LocalID
        // argument, null included.
        this.LocalID = UUID.randomUUID().toString();
        this.LocalID = LocalID;
        this.CategorySpecificationKeyValueID = CategorySpecificationKeyValueID;
        this.LocalIDSpecificationID = LocalIDSpecificationID;
        this.SpecificationID = SpecificationID;
        this.CategoryID = CategoryID;
        this.LocalIDCategoryID = LocalIDCategoryID;
        this.ItemID = ItemID;
        this.LocalIDItemID = LocalIDItemID;
        this.SpecificationName = SpecificationName;
        this.SpecificationValue = SpecificationValue;
        this.Order = Order;
        this.status_progress = status_progress;
    }

    public String getLocalID() {
        return this.LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getCategorySpecificationKeyValueID() {
        return this.CategorySpecificationKeyValueID;
    }

    public void setCategorySpecificationKeyValueID(
            Long CategorySpecificationKeyValueID) {
        this.CategorySpecificationKeyValueID = CategorySpecificationKeyValueID;
    }

    public String getLocalIDSpecificationID() {
        return this.LocalIDSpecificationID;
    }

    public void setLocalIDSpecificationID(String LocalIDSpecificationID) {
        this.LocalIDSpecificationID = LocalIDSpecificationID;
    }

    public Long getSpecificationID() {
        return this.SpecificationID;
    }

    public void setSpecificationID(Long SpecificationID) {
        this.SpecificationID = SpecificationID;
    }

    public Long getCategoryID() {
        return this.CategoryID;
    }

    public void setCategoryID(Long CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getLocalIDCategoryID() {
        return this.LocalIDCategoryID;
    }

    public void setLocalIDCategoryID(String LocalIDCategoryID) {
        this.LocalIDCategoryID = LocalIDCategoryID;
    }

    public Long getItemID() {
        return this.ItemID;
    }

    public void setItemID(Long ItemID) {
        this.ItemID = ItemID;
    }

    public String getLocalIDItemID() {
        return this.LocalIDItemID;
    }

    public void setLocalIDItemID(String LocalIDItemID) {
        this.LocalIDItemID = LocalIDItemID;
    }

    public String getSpecificationName() {
        return this.SpecificationName;
    }

    public void setSpecificationName(String SpecificationName) {
        this.SpecificationName = SpecificationName;
    }

    public String getSpecificationValue() {
        return this.SpecificationValue;
    }

    public void setSpecificationValue(String SpecificationValue) {
        this.SpecificationValue = SpecificationValue;
    }

    public Long getOrder() {
        return this.Order;
    }

    public void setOrder(Long Order) {
        this.Order = Order;
    }

    public Integer getStatus_progress() {
        return this.status_progress;
    }

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }


}

/*
 * Holds one specification row belonging to a category, the entity that DtbCategorySpecDao reads
 * and writes. Each new instance gets a random UUID string as LocalID unless a constructor argument
 * replaces it. status_progress starts at 1 unless the full constructor supplies another value.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbCategorySpec {

    /**
     * This public field is not among the columns DtbCategorySpecDao binds or reads, so its value
     * is lost on a save and reload.
     */
    public Long CategorySpecificationID;

    /**
     * The field initializer runs before every constructor body, so each instance starts with a
     * fresh UUID that the LocalID-taking constructors then overwrite.
     */
    private String LocalID = UUID.randomUUID().toString();

    private Long SpecificationID;

    private String LocalIDCategoryID;

    private String SpecificationName;

    private Long CategoryID;

    private Long Order;

    private Integer status_progress;


    public DtbCategorySpec() {
        status_progress = 1;
    }

    public DtbCategorySpec(String LocalID) {
        this.status_progress = 1;
        this.LocalID = LocalID;
    }

    public DtbCategorySpec(String LocalID, Long SpecificationID,
                           String LocalIDCategoryID, String SpecificationName, Long CategoryID,
                           Long Order, Integer status_progress) {
        // The default of 1 is replaced at the end by the argument, so a NULL STATUS_PROGRESS read
        // by the DAO yields null here, not 1.
        this.status_progress = 1;

        this.LocalID = LocalID;
        this.SpecificationID = SpecificationID;
        this.LocalIDCategoryID = LocalIDCategoryID;
        this.SpecificationName = SpecificationName;
        this.CategoryID = CategoryID;
        this.Order = Order;
        this.status_progress = status_progress;
    }

    public String getLocalID() {
        return this.LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getSpecificationID() {
        return this.SpecificationID;
    }

    public void setSpecificationID(Long SpecificationID) {
        this.SpecificationID = SpecificationID;
    }

    public String getLocalIDCategoryID() {
        return this.LocalIDCategoryID;
    }

    public void setLocalIDCategoryID(String LocalIDCategoryID) {
        this.LocalIDCategoryID = LocalIDCategoryID;
    }

    public String getSpecificationName() {
        return this.SpecificationName;
    }

    public void setSpecificationName(String SpecificationName) {
        this.SpecificationName = SpecificationName;
    }

    public Long getCategoryID() {
        return this.CategoryID;
    }

    public void setCategoryID(Long CategoryID) {
        this.CategoryID = CategoryID;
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

/*
 * Holds one category record: text fields, a numeric id, a status number, JSON kept as raw strings
 * and a RefHQ reference. It also has four public lists of specs, menu entries and retail items
 * that no constructor fills. The first two constructors set status_progress to 1, and the
 * no-argument one also makes a random UUID key. The full constructor takes every scalar value as
 * given, status_progress included, and leaves all four lists null until code assigns them.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbCategory {

    private String LocalID;
    private Long CategoryID;
    private String CategoryName;
    private String CategoryCode;
    private String Color;
    private String Description;
    private String Discount;
    private String Image;
    /**
     * json_menu, JsonCategorySpec and JsonItems hold JSON text as-is; nothing here parses them or
     * keeps them in step with the lists below.
     */
    private String json_menu;
    private Integer status_progress;
    private String JsonCategorySpec;
    private String JsonItems;
    /**
     * These lists appear in no constructor, getter or setter, so they start null; code that
     * iterates them must check for null or assign them first.
     */
    public List<DtbCategorySpec> CategorySpecification;
    public List<DtbMenu> Menu;
    public List<DtbRetailItem> Items;
    public List<DtbCategorySpec> SpecificationKeys;

    /**
     * Public even though it also has a getter and setter, so it can be read or set either way.
     */
    public String RefHQ;

    public DtbCategory() {
        LocalID = UUID.randomUUID().toString();
        // New categories start with status_progress 1; the full constructor does not apply this
        // default, so passing null there leaves it null.
        status_progress = 1;
    }

    public DtbCategory(String LocalID) {
        status_progress = 1;
        this.LocalID = LocalID;
    }

    /**
     * Takes the scalar fields and RefHQ in declaration order; none of the four lists is a
     * parameter, so they stay null.
     */
    public DtbCategory(String LocalID, Long CategoryID, String CategoryName, String CategoryCode, String Color, String Description, String Discount, String Image, String json_menu, Integer status_progress, String JsonCategorySpec, String JsonItems, String RefHQ) {
        this.LocalID = LocalID;
        this.CategoryID = CategoryID;
        this.CategoryName = CategoryName;
        this.CategoryCode = CategoryCode;
        this.Color = Color;
        this.Description = Description;
        this.Discount = Discount;
        this.Image = Image;
        this.json_menu = json_menu;
        this.status_progress = status_progress;
        this.JsonCategorySpec = JsonCategorySpec;
        this.JsonItems = JsonItems;
        this.RefHQ = RefHQ;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(Long CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String CategoryCode) {
        this.CategoryCode = CategoryCode;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String Discount) {
        this.Discount = Discount;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getJson_menu() {
        return json_menu;
    }

    public void setJson_menu(String json_menu) {
        this.json_menu = json_menu;
    }

    public Integer getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }

    public String getJsonCategorySpec() {
        return JsonCategorySpec;
    }

    public void setJsonCategorySpec(String JsonCategorySpec) {
        this.JsonCategorySpec = JsonCategorySpec;
    }

    public String getJsonItems() {
        return JsonItems;
    }

    public void setJsonItems(String JsonItems) {
        this.JsonItems = JsonItems;
    }

    public String getRefHQ() {
        return RefHQ;
    }
    public void setRefHQ(String refHQ) {
        this.RefHQ = refHQ;
    }

}

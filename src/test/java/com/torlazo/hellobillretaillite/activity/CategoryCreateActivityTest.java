/*
 * Walks from the sales screen to the category list and drives category creation, specification
 * toggling and deletion, checking the requests the server receives. Saving without a code must
 * leave the create screen open and send nothing. The cashier test rewrites the stored user type
 * after reachMain, so the list opens under a session without change_master.
 */
package com.torlazo.hellobillretaillite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import org.junit.Test;

import java.util.List;

/**
 * Categories from the item list: a new one with a specification, then its deletion; a user type
 * without change_master gets no add button.
 */
public class CategoryCreateActivityTest extends JobTest {
    @Test
    public void categoryWithASpecificationIsSavedThenDeleted() throws Exception {
        reachMain();
        // llActionRight2 on the item list opens the category list; llActionRight opens the create
        // form there and saves it on the form.
        steps("click llRetailItems", "wait 2", "click llActionRight2", "wait 1");
        assertEquals(CategoryListActivity.class, host.current().getClass());
        steps("click llActionRight", "type edtCategoryName Frozen", "type edtCategoryCode FRZ",
                "click llAddSubCategory", "type etSub Weight", "click llActionRight", "wait 2");
        assertEquals(CategoryListActivity.class, host.current().getClass());
        // The first save_category body must carry the name and, as its first specification, the
        // text typed into etSub.
        JsonObject sent = server.received("item/save_category").get(0);
        assertEquals("Frozen", sent.get("CategoryName").getAsString());
        assertEquals("Weight", sent.getAsJsonArray("CategorySpecifications").get(0).getAsJsonObject().get("SpecificationName").getAsString());
        // the count and its label read apart: Frozen has one
        assertTrue(host.show("sub categories").contains("1 Sub category"));
        // Frozen's toggle is the first that shows (Drinks has no sub category)
        steps("click ivToggle");
        assertTrue(host.show("categories").contains("Weight"));
        steps("click ivToggle");
        assertTrue(!host.show("collapsed again").contains("Weight"));
        // Opening Frozen, deleting it and confirming must send one delete_category request and
        // drop Frozen from the shown list.
        steps("click Frozen", "wait 1", "click llDeleteCategory", "click OK", "wait 2");
        assertEquals(1, server.received("item/delete_category").size());
        assertTrue(!host.show("after delete").contains("Frozen"));
    }

    @Test
    public void categoryWithoutACodeIsNotSent() throws Exception {
        reachMain();
        // The same path as the save test, but no code is typed before saving.
        steps("click llRetailItems", "wait 2", "click llActionRight2", "wait 1", "click llActionRight",
                "type edtCategoryName Frozen", "click llActionRight", "wait 1");
        assertEquals(CategoryCreateActivity.class, host.current().getClass());
        assertTrue(server.received("item/save_category").isEmpty());
    }

    @Test
    public void cashierGetsNoAddButton() throws Exception {
        reachMain();
        SharedPreferencesProvider.getInstance().setUserTypeID(host.current(), 2); // a cashier's session: no change_master
        steps("click llRetailItems", "wait 2", "click llActionRight2", "wait 1");
        assertEquals(CategoryListActivity.class, host.current().getClass());
        // assertNotEquals accepts both GONE and INVISIBLE for the hidden add button.
        assertNotEquals(View.VISIBLE, host.find("llActionRight").getVisibility());
    }
}

package com.torlazo.hellobillretaillite.refactored.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlazo.hellobillretaillite.JobTest;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.refactored.catalog.detail.CatalogDetailActivity;
import com.torlazo.hellobillretaillite.refactored.catalog.item.CatalogItemActivity;

import org.junit.Test;

import java.util.List;

/** The product catalog, from a category to an item's variants. */
public class CatalogActivityTest extends JobTest {
    @Test
    public void catalogLeadsFromACategoryToAnItemsVariants() throws Exception {
        reachMain();
        steps("click ivIcon", "click ll_catalog", "wait 2");
        assertEquals(CatalogActivity.class, host.current().getClass());
        assertTrue(host.tap("Drinks"));
        steps("wait 2");
        assertEquals(CatalogItemActivity.class, host.current().getClass());
        assertTrue(host.show("drinks").containsAll(List.of("Mineral Water 600 ml", "Iced Tea", "Tea Party Pack")));
        assertTrue(host.tap("Iced Tea"));
        steps("wait 2");
        assertEquals(CatalogDetailActivity.class, host.current().getClass());
        // the first variant's tab is chosen: its key values and description show
        assertTrue(host.show("detail").containsAll(List.of("Iced Tea Small", "Iced Tea Large",
                "Variant Key Value: \n-Size: Small \nBrewed fresh, 350 ml")));
        // a variant with no images of its own shows the item's photo, with one thumbnail
        assertNotNull(((ImageView) host.find("iv_photo")).getDrawable());
        RecyclerView thumbnails = (RecyclerView) host.find("rv_photo");
        assertEquals(1, thumbnails.getAdapter().getItemCount());
        assertNotNull(((ImageView) thumbnails.getChildAt(0).findViewById(R.id.iv_photo)).getDrawable());
        steps("back", "back", "wait 2");
        assertTrue(host.tap("Household"));
        steps("wait 2");
        assertTrue(host.tap("Dish Soap 800 ml"));
        steps("wait 2");
        // a variant with no description shows none
        assertFalse(host.show("no description").contains("null"));
        // the item's description opens from the header's INFO button
        steps("click llActionRight");
        assertTrue(host.show("item description").contains("Lemon"));
    }
}

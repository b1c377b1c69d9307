// Part of the stand-in for the app's cloud backend (stubs/backend): the master data the app edits
// (categories, items and variants with their stock, customers, payment methods, discounts, printers,
// purchase orders), kept in the server's memory and answered from there.
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.Json.arr;
import static backend.Json.dec;
import static backend.Json.find;
import static backend.Json.flag;
import static backend.Json.isBlank;
import static backend.Json.lng;
import static backend.Json.obj;
import static backend.Json.objs;
import static backend.Json.same;
import static backend.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Holds the in-memory master data, kept as Gson objects in named lists on the BackendServer, and
 * answers the app's save, delete and query calls against it. Each handler looks records up by
 * server ID or by LocalID, checks the request, edits the shared lists in place and returns a
 * result object with Status 0, or an error for the failing field. After a save, the tidy methods
 * copy parent IDs and LocalIDs into nested rows and fill defaults, so the returned copies carry
 * those links. Stock moves both through takeStock for sale lines and through stock for opname and
 * goods received, and each keeps Stock and CurrentStock equal.
 */
final class Catalog {
    private final BackendServer s;

    Catalog(BackendServer server) {
        this.s = server;
    }

    private static String first(String... values) {
        for (String v : values) if (!isBlank(v)) return v;
        return null;
    }

    private static String newLocalId(String given) {
        return isBlank(given) ? UUID.randomUUID().toString() : given;
    }

    // ---------------------------------------------------------------- shapes the app reads

    void tidyAll() {
        for (JsonObject c : objs(s.list("Categories"))) tidyCategory(c);
        for (JsonObject i : objs(s.list("Items"))) tidyItem(i);
        for (JsonObject c : objs(s.list("Customers"))) tidyCustomer(c);
    }

    private void tidyCategory(JsonObject cat) {
        for (JsonObject spec : objs(arr(cat, "SpecificationKeys"))) {
            spec.addProperty("CategoryID", lng(cat, "CategoryID"));
            spec.addProperty("LocalIDCategoryID", str(cat, "LocalID"));
            if (isBlank(str(spec, "CategorySpecificationID"))) spec.addProperty("CategorySpecificationID", lng(spec, "SpecificationID"));
        }
        Json.fillLocalIds(cat);
    }

    /** Fills the links and defaults the app's tables need (local keys, lists that must not be null). */
    private void tidyItem(JsonObject item) {
        long itemId = lng(item, "ItemID");
        JsonObject cat = find(s.list("Categories"), "CategoryID", str(item, "CategoryID"));
        if (cat != null) item.addProperty("LocalIDCategoryID", str(cat, "LocalID"));
        Json.fillLocalIds(item);
        String local = str(item, "LocalID");
        JsonArray keys = arr(item, "VariantKeys");
        for (JsonObject k : objs(keys)) k.addProperty("ItemID", itemId);
        for (JsonObject v : objs(arr(item, "SpecificationValues"))) {
            v.addProperty("ItemID", itemId);
            v.addProperty("LocalIDItemID", local);
            if (cat != null) {
                v.addProperty("CategoryID", lng(cat, "CategoryID"));
                v.addProperty("LocalIDCategoryID", str(cat, "LocalID"));
                JsonObject spec = find(arr(cat, "SpecificationKeys"), "SpecificationID", str(v, "SpecificationID"));
                if (spec != null) v.addProperty("LocalIDSpecificationID", str(spec, "LocalID"));
            }
        }
        for (JsonObject v : objs(arr(item, "Variants"))) {
            v.addProperty("ItemID", itemId);
            v.addProperty("LocalIDItemID", local);
            for (String k : new String[]{"Stock", "Qty", "QtyAdjusted"}) if (isBlank(str(v, k))) v.addProperty(k, "0");
            for (String k : new String[]{"Discontinued", "AllowStockBelowZero"}) if (isBlank(str(v, k))) v.addProperty(k, "0");
            if (isBlank(str(v, "AllowTax"))) v.addProperty("AllowTax", "1");
            if (!v.has("IsBundle")) v.addProperty("IsBundle", false);
            for (String k : new String[]{"BundleType", "Description"}) if (isBlank(str(v, k))) v.addProperty(k, "");
            v.addProperty("CurrentStock", str(v, "Stock"));
            for (String k : new String[]{"VariantKeyValues", "Images", "PriceSchemes", "InventoryConversion"}) arr(v, k);
            if (flag(v, "IsBundle")) arr(v, "Bundles");
            for (JsonObject kv : objs(arr(v, "VariantKeyValues"))) {
                kv.addProperty("ItemID", itemId);
                kv.addProperty("ItemVariantID", str(v, "ItemVariantID"));
                JsonObject key = find(keys, "ItemVariantKeyID", str(kv, "ItemVariantKeyID"));
                if (key == null) key = find(keys, "LocalID", str(kv, "LocalIDVariantKey"));
                if (key != null) {
                    kv.addProperty("ItemVariantKeyID", lng(key, "ItemVariantKeyID"));
                    kv.addProperty("LocalIDVariantKey", str(key, "LocalID"));
                    kv.addProperty("ItemVariantKeyName", str(key, "ItemVariantKeyName"));
                }
            }
            for (JsonObject p : objs(arr(v, "PriceSchemes"))) p.addProperty("ItemVariantID", str(v, "ItemVariantID"));
        }
        Json.fillLocalIds(item);
    }

    private void tidyCustomer(JsonObject c) {
        for (JsonObject a : objs(arr(c, "Addresses"))) {
            a.addProperty("CustomerID", lng(c, "CustomerID"));
            a.addProperty("LocalIDCustomerID", str(c, "LocalID"));
        }
        Json.fillLocalIds(c);
    }

    /** Categories, each with its items of the page (items ordered by ItemID); later pages list only categories with items. */
    JsonArray categories(String categoryId, int page, int size) {
        List<JsonObject> items = objs(s.list("Items"));
        items.sort(Comparator.comparingLong(i -> lng(i, "ItemID")));
        long start = Math.min((long) (page - 1) * size, items.size());
        List<JsonObject> onPage = items.subList((int) start, (int) Math.min(start + size, items.size()));
        JsonArray out = new JsonArray();
        for (JsonObject cat : objs(s.list("Categories"))) {
            if (categoryId != null && !same(categoryId, str(cat, "CategoryID"))) continue;
            JsonObject view = cat.deepCopy();
            JsonArray its = new JsonArray();
            for (JsonObject i : onPage) if (same(str(i, "CategoryID"), str(cat, "CategoryID"))) its.add(i.deepCopy());
            view.add("Items", its);
            if (page == 1 || its.size() > 0) out.add(view);
        }
        return out;
    }

    JsonObject variant(String id) {
        for (JsonObject i : objs(s.list("Items"))) {
            JsonObject v = find(arr(i, "Variants"), "ItemVariantID", id);
            if (v != null) return v;
        }
        return null;
    }

    private JsonObject itemOfVariant(String id) {
        for (JsonObject i : objs(s.list("Items"))) if (find(arr(i, "Variants"), "ItemVariantID", id) != null) return i;
        return null;
    }

    /** Moves a sold (sign -1) or voided (sign +1) line's quantity in or out of stock; bundles move their parts. */
    void takeStock(JsonObject line, BigDecimal sign) {
        JsonArray bundles = line.has("Bundles") && line.get("Bundles").isJsonArray() ? line.getAsJsonArray("Bundles") : null;
        if (bundles != null && bundles.size() > 0) {
            for (JsonObject b : objs(bundles)) addStock(variant(str(b, "ItemVariantID")), dec(b, "Qty").multiply(sign));
        } else {
            addStock(variant(str(line, "ItemVariantID")), dec(line, "Qty").multiply(sign));
        }
    }

    private static void addStock(JsonObject v, BigDecimal qty) {
        if (v == null) return;
        String stock = Json.text(dec(v, "Stock").add(qty));
        v.addProperty("Stock", stock);
        v.addProperty("CurrentStock", stock);
    }

    // ---------------------------------------------------------------- categories

    JsonElement saveCategory(BackendServer.Call c) {
        JsonArray cats = s.list("Categories");
        long id = lng(c.body, "CategoryID");
        JsonObject cat = id > 0 ? find(cats, "CategoryID", String.valueOf(id)) : find(cats, "LocalID", first(c.str("LocalIDCategoryID"), c.str("LocalID")));
        if (id > 0 && cat == null) return error("CategoryID", "Unknown category " + id);
        if (isBlank(c.str("CategoryName"))) return error("CategoryName", "A category name is required");
        String code = c.str("CategoryCode");
        if (!flag(c.body, "BypassCategoryCode") && !isBlank(code))
            for (JsonObject o : objs(cats))
                if (o != cat && code.trim().equalsIgnoreCase(str(o, "CategoryCode"))) return error("CategoryCode", "Category code " + code + " is already used");
        if (cat == null) {
            cat = obj("CategoryID", s.nextId("CategoryID"), "LocalID", newLocalId(first(c.str("LocalIDCategoryID"), c.str("LocalID"))));
            cats.add(cat);
        }
        cat.addProperty("CategoryName", c.str("CategoryName"));
        cat.addProperty("CategoryCode", code);
        cat.addProperty("Description", c.str("Description"));
        JsonElement sent = c.body.has("CategorySpecifications") ? c.body.get("CategorySpecifications") : c.body.get("Data");
        if (sent != null && sent.isJsonArray()) {
            JsonArray specs = new JsonArray();
            for (JsonObject sp : objs(sent.getAsJsonArray())) {
                if (lng(sp, "status_progress") == 3 || isBlank(str(sp, "SpecificationName"))) continue;
                long sid = lng(sp, "SpecificationID") > 0 ? lng(sp, "SpecificationID") : s.nextId("SpecificationID");
                specs.add(obj("SpecificationID", sid, "CategorySpecificationID", sid, "SpecificationName", str(sp, "SpecificationName"),
                        "Order", lng(sp, "Order"), "LocalID", newLocalId(str(sp, "LocalID"))));
            }
            cat.add("SpecificationKeys", specs);
        }
        tidyCategory(cat);
        JsonObject view = cat.deepCopy();
        view.add("CategorySpecification", arr(cat, "SpecificationKeys").deepCopy());
        JsonArray specIds = new JsonArray();
        for (JsonObject sp : objs(arr(cat, "SpecificationKeys"))) specIds.add(lng(sp, "SpecificationID"));
        return obj("Status", 0, "Message", "Category saved", "CategoryID", lng(cat, "CategoryID"), "Category", view,
                "Specifications", arr(cat, "SpecificationKeys").deepCopy(), "SpecificationsID", specIds);
    }

    JsonElement deleteCategory(BackendServer.Call c) {
        JsonObject cat = find(s.list("Categories"), "CategoryID", c.str("CategoryID"));
        if (cat == null) return error("CategoryID", "Unknown category " + c.str("CategoryID"));
        for (JsonObject i : objs(s.list("Items")))
            if (same(str(i, "CategoryID"), str(cat, "CategoryID"))) return error("CategoryID", "The category still holds items, such as " + str(i, "ItemName"));
        Json.remove(s.list("Categories"), cat);
        return ok("Category deleted");
    }

    JsonElement deleteSpec(BackendServer.Call c) {
        String id = c.str("SpecificationID");
        boolean found = false;
        for (JsonObject cat : objs(s.list("Categories"))) {
            JsonObject spec = find(arr(cat, "SpecificationKeys"), "SpecificationID", id);
            if (spec != null) found = Json.remove(arr(cat, "SpecificationKeys"), spec);
        }
        if (!found) return error("SpecificationID", "Unknown specification " + id);
        for (JsonObject i : objs(s.list("Items"))) {
            JsonObject value;
            while ((value = find(arr(i, "SpecificationValues"), "SpecificationID", id)) != null) Json.remove(arr(i, "SpecificationValues"), value);
        }
        return ok("Specification deleted");
    }

    // ---------------------------------------------------------------- items and variants

    JsonElement saveItem(BackendServer.Call c) {
        JsonObject b = c.body;
        JsonArray items = s.list("Items");
        long id = lng(b, "ItemID");
        JsonObject item = id > 0 ? find(items, "ItemID", String.valueOf(id)) : find(items, "LocalID", c.str("LocalID"));
        if (id > 0 && item == null) return error("ItemID", "Unknown item " + id);
        if (isBlank(c.str("ItemName"))) return error("ItemName", "An item name is required");
        JsonObject cat = lng(b, "CategoryID") > 0 ? find(s.list("Categories"), "CategoryID", c.str("CategoryID"))
                : find(s.list("Categories"), "LocalID", c.str("LocalIDCategoryID"));
        if (cat == null) return error("CategoryID", "Unknown category " + first(c.str("CategoryID"), c.str("LocalIDCategoryID")));
        String code = c.str("ItemCode");
        if (!flag(b, "BypassItemCode") && !isBlank(code))
            for (JsonObject o : objs(items))
                if (o != item && code.trim().equalsIgnoreCase(str(o, "ItemCode"))) return error("ItemCode", "Item code " + code + " is already used");
        JsonObject old = item == null ? new JsonObject() : item.deepCopy();
        if (item == null) {
            item = obj("ItemID", s.nextId("ItemID"), "LocalID", newLocalId(c.str("LocalID")), "CreatedDate", Json.now());
            items.add(item);
        }
        long itemId = lng(item, "ItemID");
        for (String k : new String[]{"ItemName", "ItemCode", "Description", "UseManualCOGS", "AllowDecimalStock", "AllowVariant", "InventoryUnitTypeID"})
            if (b.has(k)) item.add(k, b.get(k).deepCopy());
        for (String k : new String[]{"ManualCOGS", "COGS"}) if (!isBlank(c.str(k))) item.add(k, Json.num(dec(b, k)));
        item.addProperty("CategoryID", lng(cat, "CategoryID"));
        image(c, item);

        JsonArray keys = new JsonArray();
        for (JsonObject k : objs(arr(b, "VariantKeys"))) {
            JsonObject key = k.deepCopy();
            if (lng(key, "ItemVariantKeyID") <= 0) key.addProperty("ItemVariantKeyID", s.nextId("ItemVariantKeyID"));
            keys.add(key);
        }
        item.add("VariantKeys", keys);

        JsonArray sent = arr(b, "Variants");
        if (sent.size() == 0 && arr(old, "Variants").size() == 0)
            sent.add(obj("VariantName", c.str("ItemName"), "VariantCode", code, "Barcode", c.str("Barcode"),
                    "DefaultSellingPrice", c.str("DefaultSellingPrice"), "DefaultMinimumPrice", c.str("DefaultMinimumPrice"),
                    "Price", c.str("DefaultSellingPrice"), "COGS", c.str("COGS"), "MinStock", c.str("MinStock"), "UnitTypeID", c.str("UnitTypeID")));
        JsonArray variants = new JsonArray();
        for (JsonObject v : objs(sent)) {
            JsonObject variant = v.deepCopy();
            JsonObject before = lng(v, "ItemVariantID") > 0 ? find(arr(old, "Variants"), "ItemVariantID", str(v, "ItemVariantID")) : null;
            if (before == null) {
                variant.addProperty("ItemVariantID", s.nextId("ItemVariantID"));
                variant.addProperty("CreatedDate", Json.now());
                if (isBlank(str(variant, "Stock"))) variant.addProperty("Stock", "0");
            } else {
                variant.addProperty("Stock", str(before, "Stock"));
                if (!variant.has("PriceSchemes")) variant.add("PriceSchemes", arr(before, "PriceSchemes").deepCopy());
            }
            for (String k : new String[]{"Discontinued", "AllowStockBelowZero", "AllowTax"})
                if (isBlank(str(variant, k)) && !isBlank(c.str(k))) variant.addProperty(k, c.str(k));
            JsonObject unit = find(s.list("UnitTypes"), "InventoryUnitTypeID", first(str(variant, "UnitTypeID"), c.str("InventoryUnitTypeID")));
            if (unit != null) {
                variant.addProperty("UnitTypeID", str(unit, "InventoryUnitTypeID"));
                variant.addProperty("UnitTypeName", str(unit, "InventoryUnitTypeName"));
                variant.addProperty("UnitTypeAbbv", str(unit, "InventoryUnitTypeAbbv"));
            }
            variants.add(variant);
        }
        if (sent.size() == 0) variants = arr(old, "Variants").deepCopy();
        item.add("Variants", variants);

        JsonArray values = new JsonArray();
        for (JsonObject sv : objs(arr(b, "SpecificationValues"))) {
            JsonObject value = sv.deepCopy();
            if (lng(value, "SpecificationID") <= 0) value.addProperty("SpecificationID", lng(value, "CategorySpecificationID"));
            if (lng(value, "CategorySpecificationKeyValueID") <= 0)
                value.addProperty("CategorySpecificationKeyValueID", s.nextId("CategorySpecificationKeyValueID"));
            values.add(value);
        }
        item.add("SpecificationValues", values);
        tidyItem(item);
        return obj("Status", 0, "Message", "Item saved", "ItemID", itemId, "Item", item.deepCopy());
    }

    /** Keeps an uploaded item image and serves it at http://HOST/img/items/NAME; DeleteImage drops it. */
    private void image(BackendServer.Call c, JsonObject item) {
        JsonObject data = c.body.has("ImageData") && c.body.get("ImageData").isJsonObject() ? c.body.getAsJsonObject("ImageData") : null;
        if (data != null && !isBlank(str(data, "Data"))) {
            String name = "items/" + first(str(data, "Filename"), "item" + lng(item, "ItemID")).replaceAll("[^A-Za-z0-9._-]", "_") + ".jpg";
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(str(data, "Data").replaceFirst("^data:[^,]*,", ""));
            } catch (IllegalArgumentException e) {
                bytes = str(data, "Data").getBytes(StandardCharsets.UTF_8);
            }
            s.files.put(name, bytes);
            item.addProperty("Image", "http://" + c.host + "/img/" + name);
        } else if (flag(c.body, "DeleteImage")) {
            item.remove("Image");
        }
    }

    JsonElement savePriceSchemes(BackendServer.Call c) {
        JsonObject v = variant(c.str("ItemVariantID"));
        if (v == null) return error("ItemVariantID", "Unknown variant " + c.str("ItemVariantID"));
        JsonArray schemes = new JsonArray();
        for (JsonObject m : objs(arr(c.body, "ItemModifiers"))) {
            JsonObject scheme = find(s.list("PriceSchemes"), "PriceSchemeID", str(m, "ModifierPriceID"));
            if (scheme == null) return error("ModifierPriceID", "Unknown price scheme " + str(m, "ModifierPriceID"));
            boolean override = flag(m, "isOverride");
            schemes.add(obj("ItemVariantID", str(v, "ItemVariantID"), "PriceSchemeID", str(scheme, "PriceSchemeID"),
                    "PriceSchemeName", str(scheme, "PriceSchemeName"), "IsOverride", override,
                    "Price", override && !isBlank(str(m, "OverridePrice")) ? str(m, "OverridePrice") : str(m, "Price"),
                    "DefaultPrice", str(v, "DefaultSellingPrice"), "LocalID", UUID.randomUUID().toString()));
        }
        v.add("PriceSchemes", schemes);
        return ok("Prices saved");
    }

    JsonElement deleteItem(BackendServer.Call c) {
        JsonObject item = find(s.list("Items"), "ItemID", c.str("ItemID"));
        if (item == null) return error("ItemID", "Unknown item " + c.str("ItemID"));
        Json.remove(s.list("Items"), item);
        return obj("Status", 0, "Message", "Item deleted", "ItemID", lng(item, "ItemID"), "Item", item);
    }

    JsonElement deleteVariant(BackendServer.Call c) {
        JsonObject item = itemOfVariant(c.str("ItemVariantID"));
        if (item == null) return error("ItemVariantID", "Unknown variant " + c.str("ItemVariantID"));
        Json.remove(arr(item, "Variants"), find(arr(item, "Variants"), "ItemVariantID", c.str("ItemVariantID")));
        return ok("Variant deleted");
    }

    JsonElement deleteVariantKey(BackendServer.Call c) {
        String id = c.str("ItemVariantKeyID");
        for (JsonObject item : objs(s.list("Items"))) {
            JsonObject key = find(arr(item, "VariantKeys"), "ItemVariantKeyID", id);
            if (key == null) continue;
            Json.remove(arr(item, "VariantKeys"), key);
            for (JsonObject v : objs(arr(item, "Variants"))) {
                JsonObject kv;
                while ((kv = find(arr(v, "VariantKeyValues"), "ItemVariantKeyID", id)) != null) Json.remove(arr(v, "VariantKeyValues"), kv);
            }
            return obj("Status", 0, "Message", "Variant key deleted", "ItemVariantKeyID", lng(key, "ItemVariantKeyID"));
        }
        return error("ItemVariantKeyID", "Unknown variant key " + id);
    }

    JsonElement categoryStock(BackendServer.Call c) {
        String categoryId = c.str("CategoryID");
        if (isBlank(categoryId)) {
            JsonObject item = !isBlank(c.str("ItemVariantID")) ? itemOfVariant(c.str("ItemVariantID")) : find(s.list("Items"), "ItemID", c.str("ItemID"));
            categoryId = str(item, "CategoryID");
        }
        JsonArray cats = categories(isBlank(categoryId) ? "none" : categoryId, 1, Integer.MAX_VALUE);
        if (cats.size() == 0) return error("CategoryID", "Unknown category " + categoryId);
        return obj("Status", 0, "Category", cats.get(0));
    }

    /** Stock opname (Qty is the new stock) or goods received (QtyAdjusted/Qty is added, COGS averaged). */
    JsonElement stock(BackendServer.Call c, boolean receive) {
        List<JsonObject> lines = objs(arr(c.body, "Items"));
        if (lines.isEmpty()) return error("Items", "No items given");
        for (JsonObject l : lines) if (variant(str(l, "ItemVariantID")) == null) return error("ItemVariantID", "Unknown variant " + str(l, "ItemVariantID"));
        JsonArray detail = new JsonArray(), moved = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject v = variant(str(l, "ItemVariantID"));
            BigDecimal ratio = BigDecimal.ONE;
            JsonObject conversion = find(arr(v, "InventoryConversion"), "ConversionUnitTypeID", str(l, "ConversionUnitTypeID"));
            if (conversion != null && dec(conversion, "ConversionToDefaultRatio").signum() > 0) ratio = dec(conversion, "ConversionToDefaultRatio");
            BigDecimal before = dec(v, "Stock"), cogs = dec(v, "COGS"), after;
            if (receive) {
                BigDecimal qty = dec(l, isBlank(str(l, "QtyAdjusted")) ? "Qty" : "QtyAdjusted").multiply(ratio);
                BigDecimal price = dec(l, "Price").divide(ratio, 4, RoundingMode.HALF_UP);
                after = before.add(qty);
                BigDecimal base = before.max(BigDecimal.ZERO).add(qty);
                if (base.signum() > 0)
                    cogs = before.max(BigDecimal.ZERO).multiply(cogs).add(qty.multiply(price)).divide(base, 2, RoundingMode.HALF_UP);
                v.addProperty("COGS", Json.text(cogs));
            } else {
                after = dec(l, "Qty").multiply(ratio);
            }
            v.addProperty("Stock", Json.text(after));
            v.addProperty("CurrentStock", Json.text(after));
            JsonObject out = v.deepCopy();
            out.addProperty("NewCOGS", Json.text(cogs));
            detail.add(out);
            moved.add(obj("ItemVariantID", str(v, "ItemVariantID"), "StockBefore", before, "StockAfter", after, "Price", str(l, "Price")));
        }
        String id = String.valueOf(s.nextId("InventoryTransactionID"));
        s.list("StockTransactions").add(obj("InventoryTransactionID", id, "BranchID", c.branch(), "Type", receive ? "GoodReceive" : "StockOpname",
                "UserID", c.str("UserID"), "ReferenceNo", c.str("ReferenceNo"), "Notes", c.str("Notes"), "TransactionDate", Json.now(), "Lines", moved));
        return obj("Status", 0, "Message", "Stock saved", "Transaction", obj("InventoryTransactionID", id, "UserID", c.str("UserID"),
                "ReferenceNo", c.str("ReferenceNo"), "TransactionDate", Json.now(), "Detail", detail));
    }

    // ---------------------------------------------------------------- customers

    JsonElement searchCustomers(BackendServer.Call c) {
        String q = c.str("SearchQuery") == null ? "" : c.str("SearchQuery").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject cu : objs(s.list("Customers")))
            for (String k : new String[]{"CustomerName", "PhoneNumber", "Email"})
                if (str(cu, k) != null && str(cu, k).toLowerCase(Locale.ROOT).contains(q)) {
                    hits.add(cu);
                    break;
                }
        String by = first(c.str("OrderBy"), "CustomerName");
        Comparator<JsonObject> order = Comparator.comparing(o -> String.valueOf(str(o, by)).toLowerCase(Locale.ROOT));
        hits.sort("desc".equalsIgnoreCase(c.str("OrderDirection")) ? order.reversed() : order);
        int from = (int) Math.min(Math.max(0, lng(c.body, "StartFrom")), hits.size());
        int size = lng(c.body, "PageSize") > 0 ? (int) lng(c.body, "PageSize") : hits.size();
        JsonArray out = new JsonArray();
        for (JsonObject cu : hits.subList(from, Math.min(hits.size(), from + size))) out.add(cu.deepCopy());
        return obj("Status", 0, "Customers", out);
    }

    JsonElement saveCustomer(BackendServer.Call c) {
        JsonArray all = s.list("Customers");
        long id = lng(c.body, "CustomerID");
        JsonObject cu = id > 0 ? find(all, "CustomerID", String.valueOf(id)) : find(all, "LocalID", c.str("LocalID"));
        if (id > 0 && cu == null) return error("CustomerID", "Unknown customer " + id);
        if (isBlank(c.str("CustomerName"))) return error("CustomerName", "A customer name is required");
        String phone = first(c.str("PhoneNumber"), c.str("Phone"));
        for (JsonObject o : objs(all)) {
            if (o == cu) continue;
            if (!flag(c.body, "BypassUniquePhone") && !isBlank(phone) && phone.equals(str(o, "PhoneNumber")))
                return error("PhoneNumber", "Phone number " + phone + " is already used by " + str(o, "CustomerName"));
            if (!flag(c.body, "BypassUniqueEmail") && !isBlank(c.str("Email")) && c.str("Email").equalsIgnoreCase(str(o, "Email")))
                return error("Email", "E-mail " + c.str("Email") + " is already used by " + str(o, "CustomerName"));
        }
        if (cu == null) {
            cu = obj("CustomerID", s.nextId("CustomerID"), "LocalID", newLocalId(c.str("LocalID")));
            all.add(cu);
        }
        cu.addProperty("CustomerName", c.str("CustomerName"));
        cu.addProperty("PhoneNumber", phone);
        for (String k : new String[]{"Email", "Note", "Gender", "IDNumber", "IDNumberType", "ModifierPriceID"}) cu.addProperty(k, c.str(k));
        cu.addProperty("LastUpdate", c.str("DOB"));
        if (c.body.has("Addresses") && c.body.get("Addresses").isJsonArray()) {
            JsonArray addresses = new JsonArray();
            for (JsonObject a : objs(c.body.getAsJsonArray("Addresses"))) if (lng(a, "status_progress") != 3) addresses.add(address(a));
            cu.add("Addresses", addresses);
        } else if (!isBlank(c.str("Street"))) {
            arr(cu, "Addresses").add(address(c.body));
        }
        tidyCustomer(cu);
        return customerResult(cu, "Customer saved");
    }

    private JsonObject address(JsonObject a) {
        JsonObject out = obj("CustomerAddressID", lng(a, "CustomerAddressID") > 0 ? lng(a, "CustomerAddressID") : s.nextId("CustomerAddressID"),
                "LocalID", newLocalId(str(a, "LocalID")));
        for (String k : new String[]{"Street", "City", "Province", "ZipCode", "Phone", "Note", "IsDefault"}) out.addProperty(k, str(a, k));
        return out;
    }

    private JsonObject customerResult(JsonObject cu, String message) {
        JsonObject main = null;
        for (JsonObject a : objs(arr(cu, "Addresses"))) if (main == null || flag(a, "IsDefault")) main = a;
        return obj("Status", 0, "Message", message, "CustomerID", lng(cu, "CustomerID"),
                "CustomerAddressID", main == null ? null : lng(main, "CustomerAddressID"), "Customer", cu.deepCopy());
    }

    JsonElement saveCustomerAddress(BackendServer.Call c) {
        JsonObject cu = find(s.list("Customers"), "CustomerID", c.str("CustomerID"));
        if (cu == null) return error("CustomerID", "Unknown customer " + c.str("CustomerID"));
        if (isBlank(c.str("Street"))) return error("Street", "A street is required");
        JsonObject a = address(c.body);
        JsonObject old = find(arr(cu, "Addresses"), "CustomerAddressID", str(a, "CustomerAddressID"));
        if (old != null) Json.remove(arr(cu, "Addresses"), old);
        arr(cu, "Addresses").add(a);
        tidyCustomer(cu);
        return customerResult(cu, "Address saved");
    }

    JsonElement deleteCustomer(BackendServer.Call c) {
        JsonObject cu = find(s.list("Customers"), "CustomerID", c.str("CustomerID"));
        if (cu == null) return error("CustomerID", "Unknown customer " + c.str("CustomerID"));
        Json.remove(s.list("Customers"), cu);
        return obj("Status", 0, "Message", "Customer deleted", "CustomerID", lng(cu, "CustomerID"));
    }

    // ---------------------------------------------------------------- payment methods, discounts, printers, PO

    JsonElement savePaymentMethod(BackendServer.Call c) {
        JsonArray all = s.list("PaymentMethods");
        JsonObject pm = lng(c.body, "PaymentMethodID") > 0 ? find(all, "PaymentMethodID", c.str("PaymentMethodID")) : null;
        if (lng(c.body, "PaymentMethodID") > 0 && pm == null) return error("PaymentMethodID", "Unknown payment method " + c.str("PaymentMethodID"));
        if (isBlank(c.str("PaymentMethodName"))) return error("PaymentMethodName", "A name is required");
        long predefined = lng(c.body, "PredefinedPaymentMethodID");
        if (predefined > 0 && find(s.list("PredefinedPaymentMethods"), "PredefinedPaymentMethodID", String.valueOf(predefined)) == null)
            return error("PredefinedPaymentMethodID", "Unknown predefined payment method " + predefined);
        if (pm == null) {
            pm = obj("PaymentMethodID", s.nextId("PaymentMethodID"), "LocalID", newLocalId(c.str("LocalID")), "PlatformFeePercentage", "0", "PlatformFeeValue", "0");
            all.add(pm);
        }
        pm.addProperty("PaymentMethodName", c.str("PaymentMethodName"));
        pm.addProperty("Type", first(c.str("Type"), "O"));
        if (predefined > 0) pm.addProperty("PredefinedPaymentMethodID", predefined);
        else pm.remove("PredefinedPaymentMethodID");
        return obj("Status", 0, "Message", "Payment method saved", "Data", pm.deepCopy());
    }

    JsonElement deletePaymentMethod(BackendServer.Call c) {
        JsonObject pm = find(s.list("PaymentMethods"), "PaymentMethodID", c.str("PaymentMethodID"));
        if (pm == null) return error("PaymentMethodID", "Unknown payment method " + c.str("PaymentMethodID"));
        Json.remove(s.list("PaymentMethods"), pm);
        return ok("Payment method deleted");
    }

    private JsonObject variantsView(JsonObject from, String idsKey, String into) {
        JsonObject view = from.deepCopy();
        view.remove(idsKey);
        JsonArray out = new JsonArray();
        for (JsonElement id : arr(from, idsKey)) {
            JsonObject v = variant(id.getAsString());
            if (v != null) out.add(v.deepCopy());
        }
        view.add(into, out);
        return view;
    }

    private JsonObject discountView(JsonObject d) {
        JsonObject view = variantsView(d, "VariantIDs", "Detail");
        JsonArray links = new JsonArray();
        for (JsonObject v : objs(arr(view, "Detail"))) links.add(obj("ItemVariantID", lng(v, "ItemVariantID"), "DiscountID", lng(d, "DiscountID")));
        view.add("Item", links);
        arr(view, "Day");
        return view;
    }

    JsonObject promotions() {
        JsonArray item = new JsonArray(), global = new JsonArray(), promos = new JsonArray();
        for (JsonObject d : objs(s.list("Discounts"))) (flag(d, "Global") ? global : item).add(discountView(d));
        for (JsonObject p : objs(s.list("Promotions")))
            promos.add(variantsView(variantsView(p, "AppliedForIDs", "AppliedFor"), "PromotionItemIDs", "PromotionItem"));
        return obj("Status", 0, "ItemDiscounts", item, "GlobalDiscounts", global, "Promotions", promos);
    }

    JsonElement saveDiscount(BackendServer.Call c) {
        JsonArray all = s.list("Discounts");
        JsonObject d = lng(c.body, "DiscountID") > 0 ? find(all, "DiscountID", c.str("DiscountID")) : null;
        if (lng(c.body, "DiscountID") > 0 && d == null) return error("DiscountID", "Unknown discount " + c.str("DiscountID"));
        if (isBlank(c.str("DiscountName"))) return error("DiscountName", "A discount name is required");
        if (dec(c.body, "DiscountPercent").signum() <= 0 && dec(c.body, "DiscountValue").signum() <= 0)
            return error("DiscountValue", "A discount percent or value is required");
        JsonArray variantIds = new JsonArray();
        for (JsonObject l : objs(arr(c.body, "Detail"))) {
            if (variant(str(l, "ItemVariantID")) == null) return error("ItemVariantID", "Unknown variant " + str(l, "ItemVariantID"));
            variantIds.add(lng(l, "ItemVariantID"));
        }
        if (d == null) {
            d = obj("DiscountID", s.nextId("DiscountID"), "LocalID", newLocalId(c.str("LocalID")), "StartDate", "", "EndDate", "",
                    "StartHour", "", "EndHour", "", "TimeConstrained", "0", "Day", new JsonArray());
            all.add(d);
        }
        for (String k : new String[]{"DiscountName", "DiscountPercent", "DiscountValue", "Global", "Active", "AfterTax", "Description", "PaymentMethodID"})
            d.addProperty(k, c.str(k));
        d.add("VariantIDs", variantIds);
        return obj("Status", 0, "Message", "Discount saved", "Data", discountView(d));
    }

    JsonElement deleteDiscount(BackendServer.Call c) {
        JsonObject d = find(s.list("Discounts"), "DiscountID", c.str("DiscountID"));
        if (d == null) return error("DiscountID", "Unknown discount " + c.str("DiscountID"));
        Json.remove(s.list("Discounts"), d);
        return ok("Discount deleted");
    }

    JsonElement savePrinter(BackendServer.Call c) {
        List<JsonObject> mine = s.branchList("Printers", c.branch());
        JsonObject p = null;
        for (JsonObject o : mine)
            if ((lng(c.body, "PrinterID") > 0 && same(str(o, "PrinterID"), c.str("PrinterID"))) || (!isBlank(c.str("LocalID")) && c.str("LocalID").equals(str(o, "LocalID")))) p = o;
        if (lng(c.body, "PrinterID") > 0 && p == null) return error("PrinterID", "Unknown printer " + c.str("PrinterID"));
        JsonObject type = find(s.list("PrinterTypes"), "PrinterTypeID", c.str("PrinterTypeID"));
        if (type == null) return error("PrinterTypeID", "Unknown printer type " + c.str("PrinterTypeID"));
        if (isBlank(c.str("PrinterName"))) return error("PrinterName", "A printer name is required");
        if (p == null) {
            p = obj("PrinterID", s.nextId("PrinterID"), "LocalID", newLocalId(c.str("LocalID")), "BranchID", c.branch());
            s.list("Printers").add(p);
        }
        p.addProperty("PrinterTypeID", str(type, "PrinterTypeID"));
        p.addProperty("PrinterTypeName", str(type, "PrinterTypeName"));
        for (String k : new String[]{"PrinterName", "IPAddress", "Notes"}) p.addProperty(k, c.str(k));
        p.addProperty("StatusProgress", 1);
        return obj("Status", 0, "Message", "Printer saved", "Printer", p.deepCopy());
    }

    JsonElement deletePrinter(BackendServer.Call c) {
        for (JsonObject p : s.branchList("Printers", c.branch()))
            if (same(str(p, "PrinterID"), c.str("PrinterID"))) {
                Json.remove(s.list("Printers"), p);
                return obj("Status", 0, "Message", "Printer deleted", "Printer", p);
            }
        return error("PrinterID", "Unknown printer " + c.str("PrinterID"));
    }

    JsonElement purchaseOrder(BackendServer.Call c) {
        List<JsonObject> lines = objs(arr(c.body, "Detail"));
        if (lines.isEmpty()) return error("Detail", "The purchase order has no items");
        for (JsonObject l : lines) {
            if (variant(str(l, "ItemVariantID")) == null) return error("ItemVariantID", "Unknown variant " + str(l, "ItemVariantID"));
            if (dec(l, "Qty").signum() <= 0) return error("Qty", "Quantities must be above zero");
        }
        long id = s.nextId("PurchaseOrderID");
        String number = first(c.str("PONumber"), "PO-" + new SimpleDateFormat("yyMM").format(new Date()) + "-" + String.format("%04d", id));
        JsonObject po = c.body.deepCopy();
        po.remove("Token");
        po.addProperty("PurchaseOrderID", id);
        po.addProperty("PONumber", number);
        po.addProperty("BranchID", c.branch());
        po.addProperty("Status", "Requested");
        po.addProperty("Date", Json.now());
        s.list("PurchaseOrders").add(po);
        return ok("Purchase order " + number + " sent to head office");
    }
}

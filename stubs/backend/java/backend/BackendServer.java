// Stand-in for the app's cloud backend (the real retail API can't be reached): a small HTTP server that
// answers the index.php/retail-v10/ endpoints the app calls, from its starting data file and from all
// that the app has sent it since (kept in memory). Run alone: java backend.BackendServer PORT DATA_FILE
package backend;

import static backend.Json.arr;
import static backend.Json.dec;
import static backend.Json.day;
import static backend.Json.find;
import static backend.Json.isBlank;
import static backend.Json.lng;
import static backend.Json.obj;
import static backend.Json.objs;
import static backend.Json.same;
import static backend.Json.str;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final String PREFIX = "index.php/retail-v10/";
    /** Routes answered without a session token. */
    private static final Set<String> OPEN = Set.of("action/login", "action/reauthenticate");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    final JsonObject db;
    private final Map<String, Long> lastIds;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    /** Item images the app uploaded and local databases it sent, by path under /img/ or uploads/. */
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Catalog catalog = new Catalog(this);
    private final SecureRandom random = new SecureRandom();

    interface Route {
        JsonElement handle(Call c);
    }

    /** One request: the caller's session (null on login), its JSON body and the host it called. */
    static final class Call {
        final Session session;
        final JsonObject body;
        final String host;

        Call(Session session, JsonObject body, String host) {
            this.session = session;
            this.body = body;
            this.host = host;
        }

        String str(String key) {
            return Json.str(body, key);
        }

        String branch() {
            return session.branchId;
        }
    }

    static final class Session {
        String branchId;
        String identifier;
        JsonObject account;
    }

    private BackendServer(int port, Path dataFile) throws IOException {
        db = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        Json.fillLocalIds(db);
        catalog.tidyAll();
        lastIds = Json.highestIds(db);
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on the port (0: a free one) with the starting data of the file. */
    public static BackendServer start(int port, Path dataFile) throws IOException {
        return new BackendServer(port, dataFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The bodies the app posted to a route such as "action/input_sales", oldest first. */
    public synchronized List<JsonObject> received(String route) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : received.getOrDefault(route, List.of())) out.add(o.deepCopy());
        return out;
    }

    /** How many bodies the app posted to each route it called, by route. */
    public synchronized Map<String, Integer> receivedCounts() {
        Map<String, Integer> out = new TreeMap<>();
        received.forEach((route, bodies) -> out.put(route, bodies.size()));
        return out;
    }

    /** The owner sets a field of the rows of a data list whose key field has the value, e.g. a plugin's "Integrated"; the app sees it at its next sync. */
    public synchronized void set(String name, String key, String value, String field, Object to) {
        for (JsonObject o : objs(list(name))) if (same(str(o, key), value)) o.add(field, new Gson().toJsonTree(to));
    }

    /** A copy of what the server holds under a name of its data, such as "Sales" or "Items". */
    public synchronized JsonArray held(String name) {
        return list(name).deepCopy();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data.json");
        BackendServer s = start(port, data);
        System.out.println("Backend stand-in on http://127.0.0.1:" + s.port() + "/  (data " + data + ")");
    }

    // ---------------------------------------------------------------- storage helpers

    JsonArray list(String name) {
        return arr(db, name);
    }

    long nextId(String key) {
        long n = lastIds.getOrDefault(key, 0L) + 1;
        lastIds.put(key, n);
        return n;
    }

    /** The objects of a list that belong to a branch. */
    List<JsonObject> branchList(String name, String branch) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objs(list(name))) if (same(str(o, "BranchID"), branch)) out.add(o);
        return out;
    }

    static JsonObject ok(String message) {
        return obj("Status", 0, "Message", message);
    }

    static JsonObject error(String id, String message) {
        JsonArray errors = new JsonArray();
        errors.add(obj("ID", id, "Msg", message));
        return obj("Status", 1, "Message", message, "Errors", errors);
    }

    private List<JsonObject> branches() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject store : objs(list("Stores"))) out.addAll(objs(arr(store, "Branches")));
        return out;
    }

    private JsonObject branch(String id) {
        for (JsonObject b : branches()) if (same(str(b, "BranchID"), id)) return b;
        return null;
    }

    private JsonObject storeOf(String branchId) {
        for (JsonObject store : objs(list("Stores")))
            if (find(arr(store, "Branches"), "BranchID", branchId) != null) return store;
        return null;
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.endsWith("/img/favicon.ico")) {
                ex.sendResponseHeaders(200, -1);
                return;
            }
            int img = path.indexOf("/img/");
            if (img >= 0) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring(img + 5));
                }
                send(ex, file == null ? 404 : 200, "image/jpeg", file == null ? new byte[0] : file);
                return;
            }
            int at = path.indexOf(PREFIX);
            if (at < 0) {
                send(ex, 404, "text/plain", "not a backend path".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String route = path.substring(at + PREFIX.length());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String host = ex.getRequestHeaders().getFirst("Host");
            JsonElement out;
            synchronized (this) {
                JsonObject body = type != null && type.startsWith("multipart/")
                        ? multipart(type, in)
                        : in.length == 0 ? new JsonObject() : JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
                out = dispatch(route, body, host);
            }
            if (out == null) send(ex, 404, "text/plain", ("no route " + route).getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private JsonElement dispatch(String route, JsonObject body, String host) {
        Route r = routes.get(route);
        JsonObject logged = body.deepCopy();
        logged.remove("Password");
        received.computeIfAbsent(route, k -> new ArrayList<>()).add(logged);
        if (r == null) return null;
        Session s = null;
        if (!OPEN.contains(route)) {
            s = sessions.get(Json.str(body, "Token"));
            if (s == null) return stamp(error("TOKEN", "The session token is unknown or has expired; please log in again"));
            if (s.branchId == null) s.branchId = str(branches().get(0), "BranchID");
        }
        JsonElement out = r.handle(new Call(s, body, host));
        return out.isJsonObject() ? stamp(out.getAsJsonObject()) : out;
    }

    private static JsonObject stamp(JsonObject o) {
        if (o.has("Status") && !o.has("ServerDate")) o.addProperty("ServerDate", Json.serverDate());
        return o;
    }

    /** Reads a multipart/form-data body: text fields as members, a file as FileName/Size (+ bytes kept). */
    private JsonObject multipart(String type, byte[] in) {
        JsonObject o = new JsonObject();
        String boundary = type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                String file = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                o.addProperty("FileName", file);
                o.addProperty("FilePart", name);
                o.addProperty("Size", bytes.length);
                files.put("upload-pending", bytes);
            } else {
                o.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    // ---------------------------------------------------------------- route table

    private void routes() {
        routes.put("action/login", this::login);
        routes.put("action/reauthenticate", this::reauthenticate);
        routes.put("action/attach", this::attach);
        routes.put("action/logout", this::logout);
        routes.put("action/register_device", this::registerDevice);
        routes.put("action/get_next_bill_value", this::nextBill);
        routes.put("action/get_branch_list", c -> obj("Status", 0, "Outlets", Json.array(branches())));
        routes.put("action/print_sales", this::printSales);
        routes.put("action/upload_local_data", this::uploadLocal);
        routes.put("action/input_attendance", this::attendance);
        routes.put("action/input_sales", this::inputSales);
        routes.put("action/update_void_status", this::voidSales);
        routes.put("action/pay_account_receivable_term", this::payTerm);
        routes.put("action/tada_check_voucher", this::tadaCheck);
        routes.put("action/tada_redeem_voucher", this::tadaRedeem);
        routes.put("action/tada_integration", this::tadaEarning);
        routes.put("integration/loyalty_earning/OttopointV2", this::ottopointEarning);

        routes.put("sync/get_current_branch", this::currentBranch);
        routes.put("sync/get_general_settings", c -> obj("Status", 0, "GeneralSettings", list("GeneralSettings"), "PaymentMethods", list("PaymentMethods")));
        routes.put("sync/get_devices", c -> obj("Status", 0, "PrinterList", Json.array(branchList("Printers", c.branch()))));
        routes.put("sync/get_menu", c -> obj("Status", 0, "Categories", catalog.categories(null, 1, Integer.MAX_VALUE), "Deals", list("Deals"), "ModifierGroups", list("ModifierGroups")));
        routes.put("sync/get_inventory", c -> obj("Status", 0, "Inventories", list("Inventories"), "InventoryCategories", list("InventoryCategories"), "Ingredients", list("Ingredients")));
        routes.put("sync/get_promotions", c -> catalog.promotions());
        routes.put("sync/get_item", this::syncItems);
        routes.put("sync/get_users", c -> obj("Status", 0, "Users", list("Users")));
        routes.put("sync/get_customer", catalog::searchCustomers);
        routes.put("sync/get_customer_v5", c -> obj("Status", 0, "Customers", list("Customers")));
        routes.put("sync/get_cashes", c -> obj("Status", 0, "CashDrawers", list("CashDrawers"), "IncomeCashCategory", list("IncomeCashCategory"), "ExpenseCashCategory", list("ExpenseCashCategory")));
        routes.put("sync/get_master", this::master);
        routes.put("sync/otto_cash", this::ottoCash);

        routes.put("report/staff_online_status", this::staffStatus);
        routes.put("report/get_account_receivable", this::receivables);
        routes.put("report/daily_sales_report", this::dailySales);
        routes.put("report/sales", this::salesReport);
        routes.put("report/daily_report_figures", this::dailyFigures);

        routes.put("cash/set_petty_cash_advance", this::openShift);
        routes.put("cash/close_petty_cash_advance", this::closeShift);
        routes.put("cash/get_petty_cash_advance", this::shifts);
        routes.put("cash/save_transaction_advance", c -> cashTransaction(c, true));
        routes.put("cash/save_transaction", c -> cashTransaction(c, false));
        routes.put("cash/get_transactions", this::cashTransactions);
        routes.put("cash/input_sales_petty_cash", this::salesShift);

        routes.put("item/save_category", catalog::saveCategory);
        routes.put("item/save_spec_category", catalog::saveCategory);
        routes.put("item/delete_category", catalog::deleteCategory);
        routes.put("item/delete_spec_category", catalog::deleteSpec);
        routes.put("item/save_item", catalog::saveItem);
        routes.put("item/save_item_modifier_price_for_menu", catalog::savePriceSchemes);
        routes.put("item/delete_item", catalog::deleteItem);
        routes.put("item/get_item", c -> obj("Status", 0, "Data", list("Items")));
        routes.put("item/update_latest_stock", c -> catalog.stock(c, false));
        routes.put("item/good_receive", c -> catalog.stock(c, true));
        routes.put("item/delete_variant", catalog::deleteVariant);
        routes.put("item/delete_variant_key", catalog::deleteVariantKey);
        routes.put("item/get_stock", catalog::categoryStock);
        routes.put("customer/save_customer", catalog::saveCustomer);
        routes.put("customer/save_customer_address", catalog::saveCustomerAddress);
        routes.put("customer/delete_customer", catalog::deleteCustomer);
        routes.put("payment_method/save_payment_method", catalog::savePaymentMethod);
        routes.put("payment_method/delete_payment_method", catalog::deletePaymentMethod);
        routes.put("discount/save", catalog::saveDiscount);
        routes.put("discount/delete_discount", catalog::deleteDiscount);
        routes.put("device/save_printer", catalog::savePrinter);
        routes.put("device/delete_printer", catalog::deletePrinter);
        routes.put("dummy/create_purchase_order", catalog::purchaseOrder);

        routes.put("integration/get_qr/DSP", c -> qr(c, "DSP"));
        routes.put("integration/get_status/DSP", c -> qrStatus(c, "DSP"));
        routes.put("integration/get_qr/ottopayv2", c -> qr(c, "ottopayv2"));
        routes.put("integration/get_status/ottopayv2", c -> qrStatus(c, "ottopayv2"));
        routes.put("integration/create_transaction/OttopayV3", this::ecrCreate);
        routes.put("integration/get_status/OttopayV3", this::ecrStatus);
        routes.put("integration/get_refund_status", this::refundStatus);
    }

    // ---------------------------------------------------------------- account and session

    private JsonObject account(String user, String password) {
        for (JsonObject a : objs(list("Accounts")))
            if (user != null && user.trim().equalsIgnoreCase(str(a, "Username")) && str(a, "Password").equals(password)) return a;
        return null;
    }

    private String newSession(JsonObject account, String branchId, String identifier) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        Session s = new Session();
        s.account = account;
        s.branchId = branchId;
        s.identifier = identifier;
        sessions.put(token.toString(), s);
        return token.toString();
    }

    private JsonObject loginResult(JsonObject a, String token, String branchId) {
        JsonObject user = obj("AccountID", str(a, "AccountID"), "Email", str(a, "Email"), "Active", str(a, "Active"),
                "IsMaster", str(a, "IsMaster"), "Username", str(a, "Username"), "Fullname", str(a, "Fullname"),
                "Phone", str(a, "Phone"), "CurrentBranchID", branchId,
                "RestaurantID", str(objs(list("Stores")).get(0), "StoreID"));
        JsonArray stores = new JsonArray();
        for (JsonObject s : objs(list("Stores")))
            stores.add(obj("StoreID", str(s, "StoreID"), "StoreName", str(s, "StoreName"), "Branches", arr(s, "Branches").deepCopy()));
        return obj("Status", 0, "Message", "Login successful", "Token", token, "User", user, "Stores", stores);
    }

    private JsonElement login(Call c) {
        JsonObject a = account(c.str("Username"), c.str("Password"));
        if (a == null) return error("LOGIN", "Wrong user name or password");
        return loginResult(a, newSession(a, null, c.str("Identifier")), null);
    }

    private JsonElement reauthenticate(Call c) {
        JsonObject a = account(c.str("Username"), c.str("Password"));
        if (a == null) return error("LOGIN", "Wrong user name or password");
        if (branch(c.str("BranchID")) == null) return error("BRANCH", "Unknown branch " + c.str("BranchID"));
        registerDevice(c.str("BranchID"), c.body);
        return loginResult(a, newSession(a, c.str("BranchID"), c.str("Identifier")), c.str("BranchID"));
    }

    private JsonElement attach(Call c) {
        JsonObject b = branch(c.str("BranchID"));
        if (b == null) return error("BRANCH", "Unknown branch " + c.str("BranchID"));
        c.session.branchId = str(b, "BranchID");
        String token = newSession(c.session.account, str(b, "BranchID"), c.session.identifier);
        registerDevice(str(b, "BranchID"), c.body);
        return obj("Status", 0, "Message", "Branch attached", "Token", token, "Key", str(b, "Key"));
    }

    private void registerDevice(String branchId, JsonObject body) {
        JsonObject d = body.deepCopy();
        d.remove("Token");
        d.remove("Password");
        d.addProperty("BranchID", branchId);
        d.addProperty("RegisteredAt", Json.now());
        list("Devices").add(d);
    }

    private JsonElement logout(Call c) {
        sessions.remove(c.str("Token"));
        return ok("Logged out");
    }

    /** The app reads this answer as a plain string. */
    private JsonElement registerDevice(Call c) {
        JsonArray devices = list("Devices");
        JsonObject old = find(devices, "DeviceID", c.str("DeviceID"));
        if (old != null) Json.remove(devices, old);
        registerDevice(c.branch(), c.body);
        return new JsonPrimitive("Device " + c.str("DeviceID") + " registered");
    }

    private JsonElement currentBranch(Call c) {
        JsonObject b = branch(c.branch()).deepCopy();
        b.addProperty("RestaurantName", str(storeOf(c.branch()), "StoreName"));
        return obj("Status", 0, "Branch", b);
    }

    // ---------------------------------------------------------------- numbering

    /** The highest number of the month (yyMM) and register used in the branch, as yyMM + register + 5 digits. */
    private String lastNumber(String branch, boolean receivable, String yyMM, String register) {
        long max = 0;
        String reg = isBlank(register) ? null : register.trim();
        for (JsonObject s : branchList("Sales", branch)) {
            String n = receivable ? str(s.getAsJsonObject("AccountReceivable"), "AccountReceivableNumber") : str(s, "SalesTransactionNumber");
            if (n == null || n.length() < 6 || !n.startsWith(yyMM) || (reg != null && !n.substring(4, 5).equals(reg))) continue;
            try {
                long k = Long.parseLong(n.substring(5));
                if (k > max) {
                    max = k;
                    if (reg == null) register = n.substring(4, 5);
                }
            } catch (NumberFormatException ignored) {
                // not a counter
            }
        }
        return yyMM + (isBlank(register) ? "0" : register.trim()) + String.format("%05d", max);
    }

    private static String yyMM() {
        return new SimpleDateFormat("yyMM").format(new Date());
    }

    private JsonElement nextBill(Call c) {
        String yyMM = isBlank(c.str("Year")) || isBlank(c.str("Month")) ? yyMM() : c.str("Year") + c.str("Month");
        return obj("Status", 0, "LastBillSequenceNumber", lastNumber(c.branch(), false, yyMM, c.str("RegisterNumber")));
    }

    // ---------------------------------------------------------------- master data and sync

    private JsonElement master(Call c) {
        JsonObject o = obj("Status", 0, "Message", "OK");
        for (String k : new String[]{"DeviceTypes", "PredefinedPaymentMethods", "Languages", "UserTypes", "PrinterTypes",
                "UnitTypes", "Vendors", "Permissions", "PaymentMethods", "GeneralSettings", "Plugins", "Shift"})
            o.add(k, list(k));
        o.add("HBOttoCash", Json.array(branchList("OttoCash", c.branch())));
        o.addProperty("LastAccountReceivableNumber", lastNumber(c.branch(), true, yyMM(), c.str("RegisterNumber")));
        o.addProperty("LastBillSequenceNumber", lastNumber(c.branch(), false, yyMM(), c.str("RegisterNumber")));
        return o;
    }

    private JsonElement syncItems(Call c) {
        int size = (int) Math.max(1, lng(c.body, "PageSize") == 0 ? 1000 : lng(c.body, "PageSize"));
        int page = (int) Math.max(1, lng(c.body, "PageNumber"));
        JsonArray categories = catalog.categories(null, page, size);
        int onPage = 0;
        for (JsonObject cat : objs(categories)) onPage += arr(cat, "Items").size();
        JsonObject o = obj("Status", 0, "PageSize", String.valueOf(size), "PageNumber", String.valueOf(page),
                "Offset", (page - 1) * size, "PageItemCount", onPage, "TotalItemCount", String.valueOf(list("Items").size()),
                "PriceSchemes", list("PriceSchemes"), "Categories", categories);
        o.add("LicenseInfo", licenses(c.branch()));
        return o;
    }

    /**
     * Every branch's licence, the caller's branch last (the app keeps the last one as its branch). The
     * date reported has always passed: a date in the data that is not before today (or is missing or
     * unreadable) is replaced by the end of yesterday, so the app's expiry check always finds the
     * licence expired.
     */
    private JsonArray licenses(String branchId) {
        List<JsonObject> all = branches();
        all.sort((a, b) -> Boolean.compare(same(str(a, "BranchID"), branchId), same(str(b, "BranchID"), branchId)));
        List<JsonObject> known = objs(list("Licenses"));
        String product = known.isEmpty() ? "RETAIL-LITE" : str(known.get(0), "ProductID");
        JsonArray out = new JsonArray();
        for (JsonObject b : all) {
            JsonObject l = find(list("Licenses"), "BranchID", str(b, "BranchID"));
            String date = str(l, "Date");
            try {
                if (!LocalDate.parse(day(date)).isBefore(LocalDate.now())) date = null;
            } catch (RuntimeException e) {
                date = null;
            }
            if (date == null) date = LocalDate.now().minusDays(1).toString();
            if (date.length() == 10) date += " 23:59:59";
            out.add(obj("ProductID", l == null ? product : str(l, "ProductID"), "BranchID", str(b, "BranchID"),
                    "SentryBranchID", str(b, "BranchID"), "TierCode", str(l, "TierCode"), "Date", date));
        }
        return out;
    }

    private JsonElement ottoCash(Call c) {
        JsonArray created = new JsonArray();
        for (JsonObject d : objs(arr(c.body, "Data"))) {
            JsonObject o = obj("HBOttoCashID", String.valueOf(nextId("HBOttoCashID")), "BranchID", c.branch(),
                    "UserID", str(d, "UserID"), "Date", str(d, "Date"), "CreatedAt", Json.now());
            list("OttoCash").add(o);
            created.add(o.deepCopy());
        }
        return obj("Status", 0, "Data", created);
    }

    // ---------------------------------------------------------------- attendance

    private JsonElement attendance(Call c) {
        JsonObject user = find(list("Users"), "UserID", c.str("UserID"));
        if (user == null) return error("USER", "Unknown user " + c.str("UserID"));
        String type = c.str("AttendanceType");
        if (!"I".equalsIgnoreCase(type) && !"O".equalsIgnoreCase(type)) return error("AttendanceType", "Attendance type must be I or O");
        list("Attendance").add(obj("AttendanceID", nextId("AttendanceID"), "BranchID", c.branch(), "UserID", c.str("UserID"),
                "Clock", isBlank(c.str("Clock")) ? Json.now() : c.str("Clock"), "AttendanceType", type.toUpperCase(Locale.ROOT)));
        return ok("Attendance saved");
    }

    /** Each user's attendance today: Online after a clock-in, Offline after a clock-out or none. */
    private JsonElement staffStatus(Call c) {
        String today = LocalDate.now().toString();
        JsonArray data = new JsonArray();
        for (JsonObject u : objs(list("Users"))) {
            String in = null, out = null;
            for (JsonObject a : branchList("Attendance", c.branch())) {
                if (!same(str(a, "UserID"), str(u, "UserID")) || !day(str(a, "Clock")).equals(today)) continue;
                if ("I".equals(str(a, "AttendanceType"))) {
                    in = str(a, "Clock");
                    out = null;
                } else {
                    out = str(a, "Clock");
                }
            }
            JsonObject type = find(list("UserTypes"), "UserTypeID", str(u, "UserTypeID"));
            boolean online = in != null && out == null;
            data.add(obj("UserID", str(u, "UserID"), "Fullname", str(u, "Fullname"), "UserTypeName", str(type, "UserTypeName"),
                    "ClockIn", in, "ClockOut", out, "AttendanceStatus", online ? "I" : out != null ? "O" : null,
                    "Status", online ? "Online" : "Offline"));
        }
        return obj("Status", 0, "Data", data);
    }

    // ---------------------------------------------------------------- sales

    private JsonObject saleBy(String branch, String transactionId, String localId) {
        for (JsonObject s : branchList("Sales", branch))
            if (same(str(s, "SalesTransactionID"), transactionId) || (!isBlank(localId) && localId.equals(str(s, "LocalID")))) return s;
        return null;
    }

    private JsonElement inputSales(Call c) {
        JsonObject old = saleBy(c.branch(), null, c.str("LocalID"));
        if (old != null) return salesResult(old, 100, "Sales already received");
        JsonObject sale = c.body.deepCopy();
        sale.remove("Token");
        long id = nextId("SalesTransactionID");
        sale.addProperty("SalesTransactionID", id);
        sale.addProperty("BranchID", c.branch());
        if (isBlank(str(sale, "Void"))) sale.addProperty("Void", "N");
        JsonObject customer = sale.has("Customer") && sale.get("Customer").isJsonObject() ? sale.getAsJsonObject("Customer") : null;
        if (customer != null) {
            String cid = str(customer, "CustomerID");
            sale.addProperty("CustomerID", isBlank(cid) || lng(customer, "CustomerID") <= 0 ? str(customer, "LocalID") : cid);
        }
        for (JsonObject d : objs(arr(sale, "DiscountDetail"))) {
            d.addProperty("SalesTransactionDiscountDetailID", String.valueOf(nextId("SalesTransactionDiscountDetailID")));
            d.addProperty("SalesTransactionID", String.valueOf(id));
        }
        boolean voided = "Y".equalsIgnoreCase(str(sale, "Void"));
        for (JsonObject d : objs(arr(sale, "Detail"))) {
            String detailId = String.valueOf(nextId("SalesTransactionDetailID"));
            d.addProperty("SalesTransactionDetailID", detailId);
            if (isBlank(str(d, "Void"))) d.addProperty("Void", "N");
            for (JsonObject dd : objs(arr(d, "DiscountDetail"))) {
                dd.addProperty("SalesTransactionDiscountDetailID", String.valueOf(nextId("SalesTransactionDiscountDetailID")));
                dd.addProperty("SalesTransactionID", String.valueOf(id));
                dd.addProperty("SalesTransactionDetailID", detailId);
            }
            if (!voided && !"Y".equalsIgnoreCase(str(d, "Void"))) catalog.takeStock(d, BigDecimal.ONE.negate());
        }
        for (JsonObject p : objs(arr(sale, "Payments"))) p.addProperty("PaymentID", String.valueOf(nextId("PaymentID")));
        if (sale.has("AccountReceivable") && sale.get("AccountReceivable").isJsonObject()) {
            JsonObject ar = sale.getAsJsonObject("AccountReceivable");
            String arId = String.valueOf(nextId("AccountReceivableID"));
            ar.addProperty("AccountReceivableID", arId);
            ar.addProperty("CustomerID", str(sale, "CustomerID"));
            ar.addProperty("Date", str(sale, "Date"));
            JsonArray details = new JsonArray();
            for (JsonObject t : objs(arr(ar, "Terms")))
                details.add(obj("AccountReceivableDetailID", String.valueOf(nextId("AccountReceivableDetailID")), "AccountReceivableID", arId,
                        "DueDate", str(t, "DueDate"), "DuePayment", str(t, "DuePayment"), "DuePercent", dec(t, "DuePercent"),
                        "Notes", str(t, "Notes"), "Payments", new JsonArray()));
            ar.add("AccountReceivableDetail", details);
        }
        list("Sales").add(sale);
        return salesResult(sale, 0, "Sales saved");
    }

    private JsonObject salesResult(JsonObject sale, int status, String message) {
        JsonObject o = obj("Status", status, "Message", message, "LocalID", str(sale, "LocalID"),
                "SalesTransactionID", lng(sale, "SalesTransactionID"), "LastBillSequenceNumber", str(sale, "SalesTransactionNumber"),
                "Sales", sale.deepCopy(), "Customer", sale.get("Customer"));
        if (sale.has("AccountReceivable") && sale.get("AccountReceivable").isJsonObject()) o.add("AccountReceivable", receivable(sale));
        return o;
    }

    private JsonObject receivable(JsonObject sale) {
        JsonObject ar = sale.getAsJsonObject("AccountReceivable");
        return obj("AccountReceivableID", str(ar, "AccountReceivableID"), "SalesTransactionID", str(sale, "SalesTransactionID"),
                "SalesLocalID", str(sale, "LocalID"), "AccountReceivableNumber", str(ar, "AccountReceivableNumber"),
                "CustomerID", str(ar, "CustomerID"), "Date", str(ar, "Date"), "Notes", str(ar, "Notes"),
                "AccountReceivableDetail", arr(ar, "AccountReceivableDetail").deepCopy(), "SalesTransaction", sale.deepCopy(),
                "TotalSalesTransaction", str(sale, "TotalSalesTransaction"));
    }

    private JsonElement voidSales(Call c) {
        JsonArray done = new JsonArray();
        for (JsonObject v : objs(arr(c.body, "Data"))) {
            boolean whole = "SalesTransaction".equalsIgnoreCase(str(v, "Object"));
            for (JsonObject sale : branchList("Sales", c.branch())) {
                boolean saleVoid = "Y".equalsIgnoreCase(str(sale, "Void"));
                if (whole) {
                    if (!same(str(sale, "SalesTransactionID"), str(v, "ID")) && !String.valueOf(str(v, "localID")).equals(str(sale, "LocalID"))) continue;
                    if (!saleVoid) {
                        for (JsonObject d : objs(arr(sale, "Detail"))) voidLine(d, v);
                        markVoid(sale, v);
                    }
                    done.add(v.deepCopy());
                } else {
                    for (JsonObject d : objs(arr(sale, "Detail"))) {
                        if (!same(str(d, "SalesTransactionDetailID"), str(v, "ID")) && !String.valueOf(str(v, "localID")).equals(str(d, "LocalID"))) continue;
                        if (!saleVoid) voidLine(d, v);
                        done.add(v.deepCopy());
                    }
                }
            }
        }
        if (done.size() == 0) return error("VOID", "Nothing to void: no such sales transaction or line");
        return obj("Status", 0, "Message", "Void saved", "Data", done);
    }

    private void voidLine(JsonObject detail, JsonObject v) {
        if ("Y".equalsIgnoreCase(str(detail, "Void"))) return;
        catalog.takeStock(detail, BigDecimal.ONE);
        markVoid(detail, v);
    }

    private static void markVoid(JsonObject o, JsonObject v) {
        o.addProperty("Void", "Y");
        o.addProperty("VoidBy", str(v, "VoidBy"));
        o.addProperty("VoidDescription", str(v, "VoidDescription"));
        o.addProperty("VoidDate", Json.now());
    }

    private JsonElement printSales(Call c) {
        JsonObject sale = saleBy(c.branch(), c.str("SalesTransactionID"), null);
        if (sale == null) return error("SALES", "Unknown sales transaction " + c.str("SalesTransactionID"));
        JsonArray to = arr(c.body, "Recipients");
        if (to.size() == 0) return error("Recipients", "No e-mail address given");
        list("Emails").add(obj("BranchID", c.branch(), "SalesTransactionID", str(sale, "SalesTransactionID"),
                "SalesTransactionNumber", str(sale, "SalesTransactionNumber"), "Recipients", to.deepCopy(),
                "SendEmail", c.body.get("SendEmail"), "QueuedAt", Json.now()));
        return ok("Receipt " + str(sale, "SalesTransactionNumber") + " queued for " + to.size() + " address(es)");
    }

    private JsonElement uploadLocal(Call c) {
        byte[] bytes = files.remove("upload-pending");
        if (bytes == null) return error("FILE", "No file in the upload");
        String name = "uploads/" + c.branch() + "-" + System.currentTimeMillis() + "-" + String.valueOf(c.str("FileName")).replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, bytes);
        list("Uploads").add(obj("BranchID", c.branch(), "FileName", name, "Size", bytes.length, "Date", Json.now()));
        return obj("Status", 0, "Message", "Upload received", "FileName", name);
    }

    // ---------------------------------------------------------------- account receivable

    private JsonElement receivables(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject s : branchList("Sales", c.branch()))
            if (s.has("AccountReceivable") && s.get("AccountReceivable").isJsonObject()) out.add(receivable(s));
        return obj("Status", 0, "AccountReceivables", out);
    }

    private JsonElement payTerm(Call c) {
        for (JsonObject s : branchList("Sales", c.branch())) {
            JsonObject ar = s.has("AccountReceivable") && s.get("AccountReceivable").isJsonObject() ? s.getAsJsonObject("AccountReceivable") : null;
            JsonObject term = ar == null ? null : find(arr(ar, "AccountReceivableDetail"), "AccountReceivableDetailID", c.str("AccountReceivableDetailID"));
            if (term == null) continue;
            if ("Y".equalsIgnoreCase(str(s, "Void"))) return error("SALES", "The sales transaction is void");
            for (JsonObject p : objs(arr(c.body, "Payments"))) {
                JsonObject paid = p.deepCopy();
                paid.addProperty("PaymentID", String.valueOf(nextId("PaymentID")));
                arr(term, "Payments").add(paid);
            }
            return obj("Status", 0, "Message", "Payment saved", "AccountReceivable", receivable(s));
        }
        return error("AccountReceivableDetailID", "Unknown installment term " + c.str("AccountReceivableDetailID"));
    }

    // ---------------------------------------------------------------- reports

    /** Sales of the branch dated from..to (yyyy-MM-dd, inclusive); void ones only when asked. */
    private List<JsonObject> salesBetween(String branch, String from, String to, boolean withVoid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : branchList("Sales", branch)) {
            String d = day(str(s, "Date"));
            if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0 && (withVoid || !"Y".equalsIgnoreCase(str(s, "Void")))) out.add(s);
        }
        return out;
    }

    private JsonElement dailySales(Call c) {
        String date = isBlank(c.str("Date")) ? LocalDate.now().toString() : day(c.str("Date"));
        String from = Json.flag(c.body, "FromDayBefore") ? LocalDate.parse(date).minusDays(1).toString() : date;
        JsonArray out = new JsonArray();
        for (JsonObject s : salesBetween(c.branch(), from, date, true)) out.add(s.deepCopy());
        return obj("Status", 0, "Sales", out);
    }

    private JsonElement salesReport(Call c) {
        String from = isBlank(c.str("FromDate")) ? LocalDate.now().toString() : day(c.str("FromDate"));
        String to = isBlank(c.str("ToDate")) ? from : day(c.str("ToDate"));
        BigDecimal gross = BigDecimal.ZERO, discount = BigDecimal.ZERO, vat = BigDecimal.ZERO, amount = BigDecimal.ZERO, cogs = BigDecimal.ZERO;
        List<JsonObject> sales = salesBetween(c.branch(), from, to, false);
        for (JsonObject s : sales) {
            gross = gross.add(dec(s, "Sales"));
            discount = discount.add(dec(s, "Discount"));
            vat = vat.add(dec(s, "VAT"));
            amount = amount.add(dec(s, "TotalSalesTransaction"));
            for (JsonObject d : objs(arr(s, "Detail")))
                if (!"Y".equalsIgnoreCase(str(d, "Void"))) cogs = cogs.add(dec(d, "COGS").multiply(dec(d, "Qty")));
        }
        BigDecimal net = gross.subtract(discount);
        return obj("Status", 0, "TotalSales", sales.size(), "GrossSales", gross, "VAT", vat, "NetSales", net,
                "TotalCOGS", cogs, "Margin", net.subtract(cogs), "TotalAmount", amount);
    }

    private JsonElement dailyFigures(Call c) {
        String from = isBlank(c.str("FromDate")) ? LocalDate.now().toString() : day(c.str("FromDate"));
        String to = isBlank(c.str("ToDate")) ? from : day(c.str("ToDate"));
        JsonArray graph = new JsonArray();
        BigDecimal all = BigDecimal.ZERO;
        int count = 0;
        for (LocalDate d = LocalDate.parse(from); !d.isAfter(LocalDate.parse(to)) && graph.size() < 366; d = d.plusDays(1)) {
            BigDecimal amount = BigDecimal.ZERO;
            List<JsonObject> sales = salesBetween(c.branch(), d.toString(), d.toString(), false);
            for (JsonObject s : sales) amount = amount.add(dec(s, "TotalSalesTransaction"));
            all = all.add(amount);
            count += sales.size();
            graph.add(obj("Cycle", d.toString(), "CycleName", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH),
                    "Amount", Json.text(amount), "Total", String.valueOf(sales.size())));
        }
        int newItems = 0;
        for (JsonObject i : objs(list("Items"))) {
            String d = day(str(i, "CreatedDate"));
            if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) newItems++;
        }
        return obj("Status", 0, "NewItems", newItems, "TotalItems", list("Items").size(), "OnServerOrderSales", all.longValue(),
                "OnServerOrderCount", count, "SalesGraph", graph);
    }

    // ---------------------------------------------------------------- petty cash

    private JsonObject header(String branch, String id, String localId) {
        for (JsonObject h : branchList("PettyCashShifts", branch))
            if (same(str(h, "PettyCashHeaderID"), id) || (!isBlank(localId) && localId.equals(str(h, "LocalID")))) return h;
        return null;
    }

    private JsonElement openShift(Call c) {
        JsonObject h = header(c.branch(), null, c.str("LocalID"));
        if (h == null) {
            if (find(list("Shift"), "ShiftID", c.str("ShiftID")) == null) return error("ShiftID", "Unknown shift " + c.str("ShiftID"));
            h = obj("PettyCashHeaderID", String.valueOf(nextId("PettyCashHeaderID")), "LocalID", c.str("LocalID"), "BranchID", c.branch(),
                    "ShiftID", c.str("ShiftID"), "OpeningUserID", c.str("UserID"), "UserIDOpening", c.str("UserID"),
                    "OpeningDate", c.str("OpeningDate"), "Description", c.str("Description"), "Status", "1");
            list("PettyCashShifts").add(h);
        }
        return obj("Status", 0, "Message", "Shift opened", "PettyCashHeaderID", str(h, "PettyCashHeaderID"), "HeaderShiftPettyCash", shiftHeader(h));
    }

    private JsonObject shiftHeader(JsonObject h) {
        return obj("PettyCashHeaderID", str(h, "PettyCashHeaderID"), "ShiftID", str(h, "ShiftID"), "LocalID", str(h, "LocalID"),
                "OpeningUserID", str(h, "OpeningUserID"), "ClosingUserID", str(h, "ClosingUserID"), "OpeningDate", str(h, "OpeningDate"),
                "ClosingDate", str(h, "ClosingDate"), "PettyCashAmount", Json.text(shiftTotal(h)), "CalculateAmount", str(h, "ClosingAmount"),
                "Description", str(h, "Description"));
    }

    /** Income less expense of the shift's transactions. */
    private BigDecimal shiftTotal(JsonObject h) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonObject x : objs(list("CashTransactions")))
            if (same(str(x, "PettyCashHeaderID"), str(h, "PettyCashHeaderID")))
                t = "E".equals(str(x, "Type")) ? t.subtract(dec(x, "Amount")) : t.add(dec(x, "Amount"));
        return t;
    }

    private JsonElement closeShift(Call c) {
        JsonObject h = header(c.branch(), c.str("PettyCashHeaderID"), c.str("LocalID"));
        if (h == null) return error("PettyCashHeaderID", "Unknown petty cash shift " + c.str("PettyCashHeaderID"));
        h.addProperty("Status", "0");
        h.addProperty("ClosingDate", isBlank(c.str("ClosingDate")) ? Json.now() : c.str("ClosingDate"));
        h.addProperty("ClosingUserID", c.str("UserID"));
        h.addProperty("UserIDClosing", c.str("UserID"));
        h.addProperty("ClosingAmount", c.str("TotalCash"));
        h.addProperty("CountedAmount", c.str("CountedCash"));
        h.addProperty("SalesCash", c.str("SalesCash"));
        return obj("Status", 0, "Message", "Shift closed", "PettyCashHeaderID", str(h, "PettyCashHeaderID"), "HeaderShiftPettyCash", shiftHeader(h));
    }

    private JsonElement shifts(Call c) {
        String date = isBlank(c.str("Date")) ? LocalDate.now().toString() : day(c.str("Date"));
        boolean before = Json.flag(c.body, "FromDateBefore");
        JsonArray out = new JsonArray();
        for (JsonObject h : branchList("PettyCashShifts", c.branch())) {
            String opened = day(str(h, "OpeningDate"));
            boolean open = "1".equals(str(h, "Status"));
            if (!(opened.equals(date) || (before && opened.compareTo(date) < 0 && (open || day(str(h, "ClosingDate")).compareTo(date) >= 0)))) continue;
            JsonArray detail = new JsonArray();
            for (JsonObject x : objs(list("CashTransactions")))
                if (same(str(x, "PettyCashHeaderID"), str(h, "PettyCashHeaderID"))) detail.add(transactionView(x, true));
            out.add(obj("PettyCashHeaderID", str(h, "PettyCashHeaderID"), "LocalID", str(h, "LocalID"), "Status", str(h, "Status"),
                    "OpeningUserID", str(h, "OpeningUserID"), "ClosingUserID", str(h, "ClosingUserID"), "UserIDOpening", str(h, "UserIDOpening"),
                    "UserIDClosing", str(h, "UserIDClosing"), "ShiftID", str(h, "ShiftID"), "Description", str(h, "Description"),
                    "OpeningDate", str(h, "OpeningDate"), "ClosingDate", str(h, "ClosingDate"), "ClosingAmount", str(h, "ClosingAmount"),
                    "CountedAmount", str(h, "CountedAmount"), "Detail", detail));
        }
        return obj("Status", 0, "Data", out);
    }

    private JsonObject transactionView(JsonObject x, boolean advance) {
        JsonObject o = obj("LocalID", str(x, "LocalID"), "UserID", str(x, "UserID"), "Date", str(x, "Date"),
                "TransactionName", str(x, "TransactionName"), "CashCategoryID", str(x, "CashCategoryID"), "Notes", str(x, "Notes"),
                "Type", str(x, "Type"), "Amount", str(x, "Amount"), "CashCategoryName", str(x, "CashCategoryName"));
        if (advance) {
            o.addProperty("PettyCashDetailID", str(x, "CashTransactionID"));
            o.addProperty("PettyCashHeaderID", str(x, "PettyCashHeaderID"));
        } else {
            o.addProperty("CashTransactionID", str(x, "CashTransactionID"));
        }
        return o;
    }

    private JsonElement cashTransaction(Call c, boolean advance) {
        JsonObject h = advance ? header(c.branch(), c.str("PettyCashHeaderID"), c.str("PettyCashHeaderID")) : null;
        if (advance && h == null) return error("PettyCashHeaderID", "Unknown petty cash shift " + c.str("PettyCashHeaderID"));
        JsonObject x = null;
        for (JsonObject t : branchList("CashTransactions", c.branch()))
            if (!isBlank(c.str("LocalID")) && c.str("LocalID").equals(str(t, "LocalID"))) x = t;
        if (x == null) {
            JsonObject income = find(list("IncomeCashCategory"), "CashCategoryID", c.str("CashCategoryID"));
            JsonObject expense = find(list("ExpenseCashCategory"), "CashCategoryID", c.str("CashCategoryID"));
            if (!isBlank(c.str("CashCategoryID")) && income == null && expense == null)
                return error("CashCategoryID", "Unknown cash category " + c.str("CashCategoryID"));
            x = obj("CashTransactionID", String.valueOf(nextId("CashTransactionID")), "LocalID", c.str("LocalID"), "BranchID", c.branch(),
                    "PettyCashHeaderID", h == null ? null : str(h, "PettyCashHeaderID"), "CashDrawerID", c.str("CashDrawerID"),
                    "UserID", c.str("UserID"), "Date", isBlank(c.str("Date")) ? Json.now() : c.str("Date"),
                    "TransactionName", c.str("TransactionName"), "CashCategoryID", c.str("CashCategoryID"),
                    "CashCategoryName", str(income != null ? income : expense, "CashCategoryName"), "Notes", c.str("Notes"),
                    "Type", income != null ? "I" : expense != null ? "E" : "P", "Amount", c.str("Amount"), "Advance", advance);
            list("CashTransactions").add(x);
        }
        JsonObject o = obj("Status", 0, "Message", "Transaction saved", "CashTransaction", transactionView(x, false));
        if (h != null)
            o.add("HeaderShiftPettyCash", obj("PettyCashShiftID", str(h, "PettyCashHeaderID"), "OpeningDate", str(h, "OpeningDate"),
                    "ClosingDate", str(h, "ClosingDate"), "PettyCashAmount", Json.text(shiftTotal(h)), "Description", str(h, "Description"),
                    "MasterShiftID", str(h, "ShiftID"), "StatusPettyCash", str(h, "Status")));
        return o;
    }

    private JsonElement cashTransactions(Call c) {
        String date = isBlank(c.str("Date")) ? LocalDate.now().toString() : day(c.str("Date"));
        boolean before = Json.flag(c.body, "FromDateBefore");
        JsonArray out = new JsonArray();
        for (JsonObject x : branchList("CashTransactions", c.branch())) {
            String d = day(str(x, "Date"));
            if (!Json.flag(x, "Advance") && (d.equals(date) || (before && d.compareTo(date) < 0))) out.add(transactionView(x, false));
        }
        return obj("Status", 0, "Transactions", out);
    }

    private JsonElement salesShift(Call c) {
        JsonObject sale = saleBy(c.branch(), c.str("SalesTransactionID"), null);
        if (sale == null) return error("SALES", "Unknown sales transaction " + c.str("SalesTransactionID"));
        JsonObject h = header(c.branch(), c.str("PettyCashHeaderID"), null);
        if (h == null) return error("PettyCashHeaderID", "Unknown petty cash shift " + c.str("PettyCashHeaderID"));
        sale.addProperty("PettyCashHeaderID", str(h, "PettyCashHeaderID"));
        return obj("Status", 0, "Message", "Sales linked to the shift", "SalesTransactionID", str(sale, "SalesTransactionID"),
                "PettyCashHeaderID", str(h, "PettyCashHeaderID"));
    }

    // ---------------------------------------------------------------- vouchers and loyalty

    private JsonObject voucher(String number) {
        if (isBlank(number)) return null;
        for (JsonObject v : objs(list("TadaVouchers"))) if (number.trim().equalsIgnoreCase(str(v, "Number"))) return v;
        return null;
    }

    private static JsonObject tada(JsonObject data) {
        return obj("Status", 0, "Message", "OK", "Extensions", obj("Tada", obj("Data", data)));
    }

    /** The voucher the data holds under the number: its status and its e-gift; no status when there is none. */
    private JsonElement tadaCheck(Call c) {
        JsonObject v = voucher(c.str("Number"));
        if (v == null) return tada(obj("message", "Voucher " + c.str("Number") + " not found"));
        JsonObject egift = v.getAsJsonObject("egift_master").deepCopy();
        egift.remove("LocalID");
        return tada(obj("status", str(v, "status"), "egift_master", egift));
    }

    private JsonElement tadaRedeem(Call c) {
        JsonObject v = voucher(c.str("Number"));
        if (v == null) return tada(obj("status", "failed", "message", "Voucher " + c.str("Number") + " not found", "error", obj("status", "404")));
        if (!"active".equalsIgnoreCase(str(v, "status")))
            return tada(obj("status", "failed", "message", "Voucher " + str(v, "Number") + " is already " + str(v, "status"), "error", obj("status", "409")));
        v.addProperty("status", "used");
        v.addProperty("RedeemedAt", Json.now());
        v.addProperty("BranchID", c.branch());
        return tada(obj("status", "success", "id", str(v.getAsJsonObject("egift_master"), "id"), "message", "Voucher " + str(v, "Number") + " redeemed"));
    }

    /**
     * Records the points a sale earns in a loyalty programme of the data (one point per SpendPerPoint of
     * its total) for the sale's customer, once per sale; null when the sale earns nothing, with the reason.
     */
    private JsonObject earn(Call c, String code, String[] why) {
        JsonObject program = find(list("LoyaltyPrograms"), "Code", code);
        JsonObject customer = c.body.has("Customer") && c.body.get("Customer").isJsonObject() ? c.body.getAsJsonObject("Customer") : null;
        String member = str(customer, "PhoneNumber");
        if (isBlank(member)) member = str(customer, "CustomerID");
        if (program == null) why[0] = code + " is not set up for this branch";
        else if (isBlank(member)) why[0] = "No member: the sale has no customer";
        else if ("Y".equalsIgnoreCase(c.str("Void"))) why[0] = "A void sale earns no points";
        if (why[0] != null) return null;
        for (JsonObject e : branchList("LoyaltyEarnings", c.branch()))
            if (code.equals(str(e, "Program")) && same(str(e, "LocalID"), c.str("LocalID"))) return e;
        BigDecimal per = dec(program, "SpendPerPoint");
        long points = per.signum() <= 0 ? 0 : dec(c.body, "TotalSalesTransaction").divide(per, 0, java.math.RoundingMode.DOWN).longValue();
        JsonObject e = obj("Program", code, "BranchID", c.branch(), "LocalID", c.str("LocalID"), "Member", member,
                "MemberName", str(customer, "CustomerName"), "SalesTransactionNumber", c.str("SalesTransactionNumber"),
                "Amount", c.str("TotalSalesTransaction"), "Points", points, "RewardType", str(program, "RewardType"), "Date", Json.now());
        list("LoyaltyEarnings").add(e);
        return e;
    }

    private long balance(String code, String member) {
        long total = 0;
        for (JsonObject e : objs(list("LoyaltyEarnings")))
            if (code.equals(str(e, "Program")) && member.equals(str(e, "Member"))) total += lng(e, "Points");
        return total;
    }

    private JsonElement tadaEarning(Call c) {
        String[] why = new String[1];
        JsonObject e = earn(c, "Tada", why);
        if (e == null) return obj("Status", 0, "Message", "OK", "Extensions", obj("Tada", obj("Status", "failed", "Message", why[0], "Data", new JsonArray())));
        JsonArray data = new JsonArray();
        data.add(obj("Key", "{TADA_MEMBER}", "Value", isBlank(str(e, "MemberName")) ? str(e, "Member") : str(e, "MemberName")));
        data.add(obj("Key", "{TADA_POINT}", "Value", str(e, "Points")));
        data.add(obj("Key", "{TADA_BALANCE}", "Value", String.valueOf(balance("Tada", str(e, "Member")))));
        return obj("Status", 0, "Message", "OK", "Extensions", obj("Tada", obj("Status", "success",
                "Message", str(e, "Points") + " point(s) earned", "Data", data)));
    }

    private JsonElement ottopointEarning(Call c) {
        String[] why = new String[1];
        JsonObject e = earn(c, "OttopointV2", why);
        JsonObject result = e == null ? obj("status", 1, "message", why[0])
                : obj("status", 0, "message", str(e, "Points") + " point(s) earned, balance " + balance("OttopointV2", str(e, "Member")),
                "data", obj("accountNo", str(e, "Member"), "rewardType", str(e, "RewardType"), "rewardValue", lng(e, "Points")));
        return obj("Status", 0, "Message", "OK", "Extensions", obj("OttopointV2", result));
    }

    // ---------------------------------------------------------------- QR and card payments

    /**
     * Opens a pending payment of a sale (its LocalID) with a provider, replacing one still pending;
     * the payer's side settles it (pay). Null when the request lacks the sale or a positive amount.
     */
    private JsonObject openPayment(Call c, String provider) {
        BigDecimal amount = dec(c.body, "GrossAmount");
        if (isBlank(c.str("LocalID")) || amount.signum() <= 0) return null;
        JsonArray all = list("PaymentTransactions");
        for (JsonObject t : objs(all))
            if (provider.equals(str(t, "Provider")) && c.str("LocalID").equals(str(t, "LocalID")) && "PENDING".equals(str(t, "Status"))) Json.remove(all, t);
        long id = nextId("PaymentTransactionID");
        JsonObject t = obj("PaymentTransactionID", id, "Reference", provider.toUpperCase(Locale.ROOT) + String.format("%08d", id),
                "Provider", provider, "LocalID", c.str("LocalID"), "BranchID", c.branch(), "Amount", amount, "Status", "PENDING",
                "TerminalID", c.str("TerminalID"), "PaymentType", c.str("PaymentType"), "Created", Json.now());
        t.addProperty("QR", str(t, "Reference") + "|" + str(branch(c.branch()), "Key") + "|" + Json.text(amount));
        all.add(t);
        return t;
    }

    /** The sale's latest payment with the provider, or null. */
    private JsonObject payment(Call c, String provider) {
        JsonObject last = null;
        for (JsonObject t : branchList("PaymentTransactions", c.branch()))
            if (provider.equals(str(t, "Provider")) && same(str(t, "LocalID"), c.str("LocalID"))) last = t;
        return last;
    }

    /**
     * The payer pays a pending QR or card payment: the one with this reference, or the latest pending
     * one of the sale with this LocalID. The next status poll reports it paid. False when none is pending.
     */
    public synchronized boolean pay(String reference) {
        JsonObject found = null;
        for (JsonObject t : objs(list("PaymentTransactions")))
            if ("PENDING".equals(str(t, "Status")) && (same(str(t, "Reference"), reference) || same(str(t, "LocalID"), reference))) found = t;
        if (found == null) return false;
        found.addProperty("Status", "PAID");
        found.addProperty("PaidAt", Json.now());
        found.addProperty("ApprovalCode", String.format("%06d", 100000 + random.nextInt(900000)));
        return true;
    }

    private JsonElement qr(Call c, String provider) {
        JsonObject t = openPayment(c, provider);
        if (t == null) return obj("Status", 1, "Data", obj("status", "1", "response", "A sales LocalID and a positive amount are required"));
        JsonObject data = obj("qr", str(t, "QR"), "message", "Scan to pay " + Json.text(dec(t, "Amount")),
                "merchant", str(storeOf(c.branch()), "StoreName"), "mid", str(branch(c.branch()), "Key"));
        return obj("Status", 0, "Data", obj("status", "0", "response", "QR issued", "data", data));
    }

    /** Status 0 paid, 9 waiting, 1 none or refunded. */
    private JsonElement qrStatus(Call c, String provider) {
        JsonObject t = payment(c, provider);
        if (t == null) return obj("Status", 0, "Data", obj("status", 1, "response", "No QR payment for this sale"));
        switch (str(t, "Status")) {
            case "PENDING":
                return obj("Status", 0, "Data", obj("status", 9, "response", "Waiting for the customer to pay"));
            case "PAID":
                return obj("Status", 0, "Data", obj("status", 0, "rrn", str(t, "Reference"), "response", "Paid " + Json.text(dec(t, "Amount")),
                        "data", obj("approval_code", str(t, "ApprovalCode"), "message", "Paid", "approval_ref_no", str(t, "Reference"),
                                "req_reference_no", str(t, "LocalID"))));
            default:
                return obj("Status", 0, "Data", obj("status", 1, "response", "The payment was refunded"));
        }
    }

    /** Creates a card/QR payment on the branch's terminal: data.status "00" created. */
    private JsonElement ecrCreate(Call c) {
        JsonObject t = openPayment(c, "OttopayV3");
        if (t == null) return obj("Status", 0, "Data", obj("status", "01", "data", obj("ResponseDescription", "A sales LocalID and a positive amount are required")));
        return obj("Status", 0, "Data", obj("status", "00", "message", "Transaction created",
                "data", obj("OrderId", str(t, "Reference"), "ResponseDescription", "Waiting for payment on the terminal")));
    }

    /** Status "00" paid, "09" waiting, "99" none. */
    private JsonElement ecrStatus(Call c) {
        JsonObject t = payment(c, "OttopayV3");
        if (t == null || "REFUNDED".equals(str(t, "Status"))) return obj("Status", 0, "Data", obj("status", "99", "message", "No transaction for this sale"));
        if ("PENDING".equals(str(t, "Status"))) return obj("Status", 0, "Data", obj("status", "09", "message", "Waiting for payment on the terminal"));
        return obj("Status", 0, "Data", obj("status", "00", "message", "Approved", "data", obj("Amount", dec(t, "Amount").longValue(),
                "MID", str(branch(c.branch()), "Key"), "OrderId", str(t, "Reference"), "ResponseCode", "00", "ResponseDescription", "Approved",
                "TID", "ECR" + c.branch(), "transactionType", str(t, "PaymentType"))));
    }

    /** The paid QR/card payments of a void sale are refunded to the payer when asked about: status 0 refunded, 1 not. */
    private JsonElement refundStatus(Call c) {
        JsonObject sale = saleBy(c.branch(), c.str("SalesTransactionID"), c.str("LocalID"));
        if (sale == null) return error("SALES", "Unknown sales transaction " + (isBlank(c.str("SalesTransactionID")) ? c.str("LocalID") : c.str("SalesTransactionID")));
        if (!"Y".equalsIgnoreCase(str(sale, "Void"))) return obj("Status", 0, "Data", obj("status", 1, "response", "The sales transaction is not void"));
        BigDecimal refunded = BigDecimal.ZERO;
        StringBuilder refs = new StringBuilder();
        for (JsonObject t : branchList("PaymentTransactions", c.branch())) {
            if (!same(str(t, "LocalID"), str(sale, "LocalID")) || "PENDING".equals(str(t, "Status"))) continue;
            if ("PAID".equals(str(t, "Status"))) {
                t.addProperty("Status", "REFUNDED");
                t.addProperty("RefundedAt", Json.now());
            }
            refunded = refunded.add(dec(t, "Amount"));
            refs.append(refs.length() == 0 ? "" : ", ").append(str(t, "Reference")).append(" on ").append(str(t, "RefundedAt"));
        }
        if (refs.length() == 0) return obj("Status", 0, "Data", obj("status", 1, "response", "No QR or card payment was made for this sale"));
        return obj("Status", 0, "Data", obj("status", 0, "response", "Refunded " + Json.text(refunded) + " (" + refs + ")"));
    }
}

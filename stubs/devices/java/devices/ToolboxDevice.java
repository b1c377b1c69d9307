// Stand-in for a toolbox device (the customer display / catalogue / kitchen display the app pairs with
// and drives on port 14045): a small HTTP listener on this machine that pairs on the password it was
// given, keeps every request it receives and shows nothing. Run alone: java devices.ToolboxDevice [PORT [PASSWORD]]
package devices;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ToolboxDevice {
    private final HttpServer http;
    private final String password;
    /** Pairings by the token handed out: the pairing request (host name, address, port, display type). */
    private final Map<String, JsonObject> paired = new HashMap<>();
    /** The last settings saved by each paired host, by token. */
    private final Map<String, JsonObject> settings = new HashMap<>();
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private ToolboxDevice(int port, String password) throws IOException {
        this.password = password;
        // Binds to the loopback address only, unlike a real toolbox device that the app reaches
        // over the network, so only programs on this machine can call this one.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Listens on the port (0: a free one; the app calls 14045) and pairs with whoever gives this password. */
    public static ToolboxDevice start(int port, String password) throws IOException {
        return new ToolboxDevice(port, password);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The bodies the app posted to a path such as "customerdisplay-transaction-sync", oldest first. */
    public synchronized List<JsonObject> received(String path) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : received.getOrDefault(path.replaceFirst("^/", ""), List.of())) out.add(o.deepCopy());
        return out;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject out;
            try {
                JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                out = answer(path, body);
            } catch (RuntimeException e) {
                out = reply(error("REQUEST", "Not a JSON object: " + e.getMessage()), null);
            }
            byte[] bytes = (out == null ? "no such call " + path : new Gson().toJson(out)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", out == null ? "text/plain" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(out == null ? 404 : 200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private synchronized JsonObject answer(String path, JsonObject body) {
        JsonObject logged = body.deepCopy();
        logged.remove("PASSWORD");
        received.computeIfAbsent(path, k -> new ArrayList<>()).add(logged);
        if (path.equals("pairdevice")) return pair(body);
        if (!List.of("unpairdevice", "save_setting", "customerdisplay-transaction-init", "customerdisplay-transaction-sync",
                "customerdisplay-slideshow", "customerdisplay-payment-init", "customerdisplay-payment-sync", "change_logo",
                "change_promo", "add_ticket").contains(path)) return null;
        String token = str(body, "TOKEN");
        if (token == null || !paired.containsKey(token)) return reply(error("TOKEN", "This device is not paired with that token"), null);
        switch (path) {
            case "unpairdevice":
                paired.remove(token);
                settings.remove(token);
                return reply(null, result("UNPAIR", "Unpaired"));
            case "save_setting":
                JsonObject setting = body.deepCopy();
                setting.remove("TOKEN");
                settings.put(token, setting);
                return reply(null, result("SETTING", "Saved"));
            // Plays no slideshow, unlike a real display: it only counts the SLIDE_SHOW entries of
            // the host's last saved settings, and answers 0 when none were saved.
            case "customerdisplay-slideshow":
                JsonObject s = settings.get(token);
                int slides = s != null && s.has("SLIDE_SHOW") && s.get("SLIDE_SHOW").isJsonArray() ? s.getAsJsonArray("SLIDE_SHOW").size() : 0;
                return reply(null, result("SLIDESHOW", String.valueOf(slides)));
            case "customerdisplay-transaction-init":
            case "customerdisplay-transaction-sync":
                JsonElement order = body.get("ORDER");
                int lines = order != null && order.isJsonArray() ? order.getAsJsonArray().size() : 0;
                JsonArray r = result("ID_TRANSACTION", str(body, "ID_TRANSACTION"));
                r.addAll(result("ORDER", String.valueOf(lines)));
                return reply(null, r);
            case "customerdisplay-payment-init":
            case "customerdisplay-payment-sync":
                return reply(null, result("TOTAL", str(body, "TOTAL")));
            // Changes no logo or promo image, unlike a real device: the Base64 text is only
            // decoded to check it and to report its byte count.
            case "change_logo":
            case "change_promo":
                String image = str(body, "Base64_Image");
                try {
                    byte[] bytes = Base64.getMimeDecoder().decode(image == null ? "" : image);
                    if (bytes.length == 0) return reply(error("Base64_Image", "No image given"), null);
                    return reply(null, result(path.equals("change_logo") ? "LOGO" : "PROMO", String.valueOf(bytes.length)));
                } catch (IllegalArgumentException e) {
                    return reply(error("Base64_Image", "Not Base64: " + e.getMessage()), null);
                }
            default: // add_ticket
                return reply(null, result("TICKET", str(body, "ID")));
        }
    }

    /** Pairs the host when the password is the one this device was started with; the app shows ERROR's ID. */
    private JsonObject pair(JsonObject body) {
        JsonObject out = new JsonObject();
        if (!password.equals(str(body, "PASSWORD"))) {
            out.add("ERROR", error("Wrong password", "The password is not the one this device shows"));
            return out;
        }
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        JsonObject host = body.deepCopy();
        host.remove("PASSWORD");
        paired.put(token.toString(), host);
        out.add("ERROR", new JsonArray());
        out.addProperty("TOKEN", token.toString());
        return out;
    }

    private static JsonObject reply(JsonArray errors, JsonArray results) {
        JsonObject o = new JsonObject();
        o.add("ERROR", errors == null ? new JsonArray() : errors);
        o.add("RESULT", results == null ? new JsonArray() : results);
        return o;
    }

    private static JsonArray error(String id, String value) {
        return result(id, value);
    }

    private static JsonArray result(String id, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("ID", id);
        item.addProperty("VALUE", value);
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 14045;
        String pass = args.length > 1 ? args[1] : String.format("%06d", new SecureRandom().nextInt(1_000_000));
        ToolboxDevice d = start(port, pass);
        System.out.println("Toolbox device stand-in on http://127.0.0.1:" + d.port() + "/  pairing password " + pass);
    }
}

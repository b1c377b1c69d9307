// Part of the stand-in for the app's cloud backend (stubs/backend): small helpers for reading and
// building the JSON the app sends and reads, kept as Gson trees.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final class Json {
    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private Json() {
    }

    /** The member as text (numbers too), or null when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty() || s.equalsIgnoreCase("null");
    }

    /** The member as a number; 0 when absent or not a number. */
    static BigDecimal dec(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return isBlank(s) ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static long lng(JsonObject o, String key) {
        return dec(o, key).longValue();
    }

    static boolean flag(JsonObject o, String key) {
        String s = str(o, key);
        return s != null && (s.equals("1") || s.equalsIgnoreCase("true") || s.equalsIgnoreCase("Y"));
    }

    /** The member's array, put in place (empty) when it is missing. */
    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /** The first object whose member equals value (compared as text; numbers by value). */
    static JsonObject find(JsonArray a, String key, String value) {
        if (isBlank(value)) return null;
        for (JsonObject o : objs(a)) if (same(str(o, key), value)) return o;
        return null;
    }

    static boolean same(String a, String b) {
        if (a == null || b == null) return false;
        if (a.equals(b)) return true;
        try {
            return new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim())) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static boolean remove(JsonArray a, JsonObject o) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) == o) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A money or quantity value as a JSON number, whole numbers without a fraction. */
    static JsonPrimitive num(BigDecimal d) {
        BigDecimal s = d.stripTrailingZeros();
        return new JsonPrimitive(s.scale() <= 0 ? s.setScale(0) : s);
    }

    static String text(BigDecimal d) {
        return num(d).getAsBigDecimal().toPlainString();
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            String k = (String) keyValues[i];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof BigDecimal) o.add(k, num((BigDecimal) v));
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray array(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e);
        return a;
    }

    static String now() {
        return new SimpleDateFormat(DATE_TIME).format(new Date());
    }

    /** The server's clock as the app reads ServerDate: Jakarta time. */
    static String serverDate() {
        SimpleDateFormat f = new SimpleDateFormat(DATE_TIME);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        return f.format(new Date());
    }

    /** The yyyy-MM-dd day of a date-time text, or "" when it has none. */
    static String day(String dateTime) {
        return dateTime == null || dateTime.length() < 10 ? "" : dateTime.substring(0, 10);
    }

    /** Gives every object in the tree a LocalID (the app's tables key on it) where it has none. */
    static void fillLocalIds(JsonElement e) {
        if (e == null) return;
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) fillLocalIds(c);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (isBlank(str(o, "LocalID"))) o.addProperty("LocalID", UUID.randomUUID().toString());
            for (Map.Entry<String, JsonElement> m : o.entrySet()) fillLocalIds(m.getValue());
        }
    }

    /** Highest numeric value of each member whose name ends in "ID", over the whole tree. */
    static void highestIds(JsonElement e, Map<String, Long> into) {
        if (e == null) return;
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) highestIds(c, into);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (m.getKey().endsWith("ID") && v.isJsonPrimitive()) {
                    try {
                        long n = new BigDecimal(v.getAsString().trim()).longValue();
                        into.merge(m.getKey(), n, Math::max);
                    } catch (NumberFormatException ignored) {
                        // not a number: a local key
                    }
                } else {
                    highestIds(v, into);
                }
            }
        }
    }

    static Map<String, Long> highestIds(JsonElement e) {
        Map<String, Long> m = new HashMap<>();
        highestIds(e, m);
        return m;
    }
}

// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: a query over the
// objects of one class (or of a list or result). Field names are Java field names; a dotted name
// follows links, and a condition on a list holds when it holds for any element.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    /** Conditions of one group: AND within a branch, OR between branches. */
    private static final class Group {
        final List<List<Predicate<Object>>> branches = new ArrayList<>();
        final boolean negated;
        boolean notNext;

        Group(boolean negated) {
            this.negated = negated;
            branches.add(new ArrayList<>());
        }

        Predicate<Object> predicate() {
            List<List<Predicate<Object>>> copy = new ArrayList<>();
            for (List<Predicate<Object>> branch : branches) {
                copy.add(new ArrayList<>(branch));
            }
            return o -> {
                for (List<Predicate<Object>> branch : copy) {
                    boolean all = true;
                    for (Predicate<Object> p : branch) {
                        if (!p.test(o)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        return !negated;
                    }
                }
                return negated;
            };
        }
    }

    private final RealmStore store;
    private final Class<?> cls;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();

    RealmQuery(RealmStore store, Class<?> cls, Supplier<List<E>> source) {
        this.store = store;
        this.cls = cls;
        this.source = source;
        groups.push(new Group(false));
    }

    // ---- grouping ----

    public RealmQuery<E> beginGroup() {
        Group parent = groups.peek();
        groups.push(new Group(parent.notNext));
        parent.notNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Unbalanced endGroup(): no group is open.");
        }
        return add(groups.pop().predicate());
    }

    public RealmQuery<E> or() {
        groups.peek().branches.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().notNext = true;
        return this;
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        Group group = groups.peek();
        if (group.notNext) {
            condition = condition.negate();
            group.notNext = false;
        }
        List<Predicate<Object>> branch = group.branches.get(group.branches.size() - 1);
        branch.add(condition);
        return this;
    }

    /** Adds a condition met when test holds for any value the field path reaches. */
    private RealmQuery<E> any(String fieldName, Object value, Predicate<Object> test) {
        check(fieldName, value);
        String[] path = fieldName.split("\\.");
        return add(o -> {
            for (Object v : RealmStore.values(o, path)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Refuses an unknown field, and a value of another kind than the field, as Realm does. */
    private void check(String fieldName, Object value) {
        // When the class is unknown, as for the query of an empty list, field names and value
        // kinds are not checked at all. Realm checks them against the schema of the queried class.
        if (cls == null) {
            return;
        }
        Class<?> type = cls;
        Field field = null;
        for (String name : fieldName.split("\\.")) {
            field = RealmStore.field(type, name);
            type = RealmStore.elementType(field);
        }
        if (value == null || Collection.class.isAssignableFrom(field.getType())) {
            return;
        }
        boolean fits;
        if (type == String.class) {
            fits = value instanceof String;
        } else if (type == Boolean.class || type == boolean.class) {
            fits = value instanceof Boolean;
        } else if (Date.class.isAssignableFrom(type)) {
            fits = value instanceof Date;
        } else if (Number.class.isAssignableFrom(type) || (type.isPrimitive() && type != char.class)) {
            fits = value instanceof Number;
        } else {
            fits = true;
        }
        if (!fits) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + value.getClass().getSimpleName() + ", expected " + type.getSimpleName() + ".");
        }
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return any(fieldName, value, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return any(fieldName, value, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return any(fieldName, value, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return any(fieldName, value, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return any(fieldName, value, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return any(fieldName, value, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return any(fieldName, value, v -> !same(v, value));
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        check(fieldName, to);
        return any(fieldName, from, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return any(fieldName, value, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return any(fieldName, value, v -> v instanceof String && fold(v, casing).startsWith(fold(value, casing)));
    }

    /** value with * for any run of characters and ? for any one character. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (String part : value.split("(?=[*?])|(?<=[*?])")) {
            regex.append(part.equals("*") ? ".*" : part.equals("?") ? "." : Pattern.quote(part));
        }
        int flags = Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        Pattern pattern = Pattern.compile(regex.toString(), flags);
        return any(fieldName, value, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> isNull(String fieldName) {
        return any(fieldName, null, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return any(fieldName, null, v -> v != null);
    }

    /** An empty list or a zero-length string. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return any(fieldName, null, RealmQuery::empty);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return any(fieldName, null, v -> !empty(v));
    }

    private static boolean empty(Object v) {
        return (v instanceof String && ((String) v).isEmpty()) || (v instanceof Collection && ((Collection<?>) v).isEmpty());
    }

    private static String fold(Object s, Case casing) {
        return casing == Case.INSENSITIVE ? ((String) s).toLowerCase(Locale.ROOT) : (String) s;
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            int c = ((String) a).compareToIgnoreCase((String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    // ---- order ----

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        check(fieldName, null);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    /** Keeps the first of the matching objects for each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        check(fieldName, null);
        distinctFields.add(fieldName);
        return this;
    }

    // ---- answers ----

    /** The matching objects, in source order unless sorted; nulls sort first, as in Realm. */
    private Supplier<List<E>> frozen() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup() for a beginGroup().");
        }
        Predicate<Object> condition = groups.peek().predicate();
        String[] fields = sortFields.toArray(new String[0]);
        Sort[] orders = sortOrders.toArray(new Sort[0]);
        List<String[]> distinct = new ArrayList<>();
        for (String name : distinctFields) {
            distinct.add(name.split("\\."));
        }
        return () -> {
            List<E> found = new ArrayList<>();
            Set<List<Object>> seen = new HashSet<>();
            for (E o : source.get()) {
                if (o != null && condition.test(o)) {
                    List<Object> key = new ArrayList<>();
                    for (String[] path : distinct) {
                        key.add(RealmStore.values(o, path));
                    }
                    if (distinct.isEmpty() || seen.add(key)) {
                        found.add(o);
                    }
                }
            }
            if (fields.length > 0) {
                found.sort(order(fields, orders));
            }
            return found;
        };
    }

    private static Comparator<Object> order(String[] fields, Sort[] orders) {
        return (a, b) -> {
            for (int i = 0; i < fields.length; i++) {
                String[] path = fields[i].split("\\.");
                List<Object> va = RealmStore.values(a, path);
                List<Object> vb = RealmStore.values(b, path);
                Object x = va.isEmpty() ? null : va.get(0);
                Object y = vb.isEmpty() ? null : vb.get(0);
                int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : compare(x, y));
                if (c != 0) {
                    return orders[i] == Sort.DESCENDING ? -c : c;
                }
            }
            return 0;
        };
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, cls, frozen());
    }

    public E findFirst() {
        List<E> found = frozen().get();
        return found.isEmpty() ? null : found.get(0);
    }
}

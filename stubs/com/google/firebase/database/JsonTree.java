package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Part of the stand-in for the Firebase Realtime Database client: the JSON tree itself.
 * A node is a String, Long, Double, Boolean or a TreeMap of child nodes in key order; null is an
 * absent node and a map never holds an empty child. Nodes are never changed after they are built:
 * a write copies the maps along its path, so a snapshot just keeps the node it was given.
 * Also converts between nodes and the app's values (plain maps and lists, or its POJOs).
 */
final class JsonTree {
    private JsonTree() {}

    /** Integer keys first, in number order, then the other keys as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = intKey(a), y = intKey(b);
        if (x != null && y != null) return Long.compare(x, y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    static Long intKey(String key) {
        int n = key.length(), i = key.startsWith("-") ? 1 : 0;
        if (n == i || n - i > 10 || (key.charAt(i) == '0' && n - i > 1)) return null;
        for (int j = i; j < n; j++) if (!Character.isDigit(key.charAt(j))) return null;
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? value : null;
    }

    static List<String> path(String path) {
        List<String> segments = new ArrayList<>();
        if (path != null) for (String s : path.split("/")) if (!s.isEmpty()) segments.add(s);
        return segments;
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Returns a new tree with value at path (null removes it), sharing the untouched nodes. */
    @SuppressWarnings("unchecked")
    static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) return value;
        TreeMap<String, Object> copy = node instanceof Map
                ? new TreeMap<>((SortedMap<String, Object>) node) : new TreeMap<>(KEY_ORDER);
        String key = path.get(index);
        Object child = put(copy.get(key), path, index + 1, value);
        if (child == null) copy.remove(key); else copy.put(key, child);
        return copy.isEmpty() ? null : copy;
    }

    // ---------------------------------------------------------------- JSON text and app values in

    static Object parse(String json) {
        return fromJson(JsonParser.parseString(json));
    }

    private static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                Object child = fromJson(entry.getValue());
                if (child != null) map.put(entry.getKey(), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (e.isJsonArray()) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            int i = 0;
            for (JsonElement item : e.getAsJsonArray()) {
                Object child = fromJson(item);
                if (child != null) map.put(Integer.toString(i), child);
                i++;
            }
            return map.isEmpty() ? null : map;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isString()) return e.getAsString();
        return number(e.getAsBigDecimal().doubleValue(), e.getAsString());
    }

    private static Object number(double d, String text) {
        if (text != null && text.matches("-?\\d{1,18}")) return Long.parseLong(text);
        return (double) (long) d == d ? (Object) (long) d : (Object) d;
    }

    /** An app value (scalar, enum, map, list or POJO) as a node. */
    static Object toNode(Object value) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return number(((Number) value).doubleValue(), null);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            // Non-string map keys are turned into strings here with String.valueOf, where Firebase
            // refuses to write maps with non-string keys.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) putChild(map, String.valueOf(e.getKey()), e.getValue());
        } else if (value instanceof Collection) {
            // Any Collection, a Set included, is written here as a list keyed 0..n-1, where
            // Firebase's mapper accepts Lists only.
            int i = 0;
            for (Object item : (Collection<?>) value) putChild(map, Integer.toString(i++), item);
        } else {
            try {
                for (Field f : value.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) putChild(map, f.getName(), f.get(value));
                }
                for (Method m : value.getClass().getMethods()) {
                    String name = getterProperty(m);
                    if (name != null) putChild(map, name, m.invoke(value));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot read " + value.getClass().getName(), e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(TreeMap<String, Object> map, String key, Object value) {
        Object child = toNode(value);
        if (child != null) map.put(key, child);
    }

    private static String getterProperty(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.getDeclaringClass() == Object.class) return null;
        String n = m.getName();
        String rest = n.startsWith("get") ? n.substring(3)
                : n.startsWith("is") && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class) ? n.substring(2) : "";
        return rest.isEmpty() ? null : Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    // ---------------------------------------------------------------- nodes out

    /** As Firebase hands values out: HashMap, ArrayList (for 0..n keys), Long, Double, String, Boolean. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        if (isArray(map)) {
            ArrayList<Object> list = new ArrayList<>();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                int i = Integer.parseInt((String) e.getKey());
                while (list.size() < i) list.add(null);
                list.add(toPlain(e.getValue()));
            }
            return list;
        }
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) out.put((String) e.getKey(), toPlain(e.getValue()));
        return out;
    }

    private static boolean isArray(Map<?, ?> map) {
        long max = -1;
        for (Object key : map.keySet()) {
            Long i = intKey((String) key);
            if (i == null || i < 0) return false;
            max = Math.max(max, i);
        }
        return max < 2L * map.size();
    }

    /** The node as the given type: scalars, enums, List and Map (with their type arguments), POJOs. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object toTyped(Object node, Type type) {
        if (node == null) return null;
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type instanceof Class ? type : Object.class);
        if (raw == Object.class) return toPlain(node);
        // A Long, Double or Boolean read as a String gives its text here, where Firebase fails the
        // conversion instead.
        if (raw == String.class && !(node instanceof Map)) return node.toString();
        if ((raw == Boolean.class || raw == boolean.class) && node instanceof Boolean) return node;
        if (node instanceof Number) {
            Number n = (Number) node;
            if (raw == Long.class || raw == long.class) return n.longValue();
            // A Long or Double outside the 32-bit range is cut down by intValue here, where
            // Firebase throws an out-of-range error.
            if (raw == Integer.class || raw == int.class) return n.intValue();
            if (raw == Double.class || raw == double.class) return n.doubleValue();
            if (raw == Float.class || raw == float.class) return n.floatValue();
            if (raw == Short.class || raw == short.class) return n.shortValue();
            if (raw == Byte.class || raw == byte.class) return n.byteValue();
            if (raw == Number.class) return n;
        }
        if (raw.isEnum() && node instanceof String) return Enum.valueOf((Class<Enum>) raw, (String) node);
        if (!(node instanceof Map) || raw.isPrimitive() || raw.isEnum() || raw == String.class || raw == Boolean.class || Number.class.isAssignableFrom(raw)) {
            // Firebase reports a failed conversion as a DatabaseException; this throws
            // IllegalStateException instead.
            throw new IllegalStateException("Cannot convert " + node.getClass().getName() + " to " + raw.getName());
        }
        Map<String, Object> map = (Map<String, Object>) node;
        if (Collection.class.isAssignableFrom(raw)) {
            Type item = typeArgument(type, 0);
            boolean array = isArray(map);
            ArrayList<Object> list = new ArrayList<>();
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (array) while (list.size() < Integer.parseInt(e.getKey())) list.add(null);
                list.add(toTyped(e.getValue(), item));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Type value = typeArgument(type, 1);
            HashMap<String, Object> out = new HashMap<>();
            for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), toTyped(e.getValue(), value));
            return out;
        }
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object pojo = constructor.newInstance();
            for (Map.Entry<String, Object> e : map.entrySet()) setProperty(pojo, e.getKey(), e.getValue());
            return pojo;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + raw.getName() + " (needs a no-argument constructor)", e);
        }
    }

    private static Type typeArgument(Type type, int index) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }

    /** Through its public setter, else its field (any access; "isX" fields also take "x"). Unknown keys are skipped. */
    private static void setProperty(Object pojo, String key, Object node) throws ReflectiveOperationException {
        String capital = Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method m : pojo.getClass().getMethods()) {
            if (m.getName().equals("set" + capital) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                m.invoke(pojo, toTyped(node, m.getGenericParameterTypes()[0]));
                return;
            }
        }
        // A key with no setter or field is dropped silently, without the warning that Firebase
        // logs for it.
        for (Class<?> c = pojo.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) continue;
                if (f.getName().equalsIgnoreCase(key) || f.getName().equalsIgnoreCase("is" + key)) {
                    f.setAccessible(true);
                    f.set(pojo, toTyped(node, f.getGenericType()));
                    return;
                }
            }
        }
    }
}

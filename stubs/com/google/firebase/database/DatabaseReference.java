// Stand-in for Firebase Realtime Database's DatabaseReference (stubs/): writes go to the in-memory tree; objects become maps of their bean properties.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, false, null);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(segments(pathString));
        return new DatabaseReference(database, childPath);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * The write is applied before this returns and the Task is already successful, while Firebase
     * completes it once the server accepts the write.
     */
    public Task<Void> setValue(Object value) {
        database.write(Collections.singletonMap(path, toTree(value)));
        return Tasks.forResult(null);
    }

    /** Keys may be paths below this location; all of them are written together. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(segments(entry.getKey()));
            writes.put(childPath, toTree(entry.getValue()));
        }
        database.write(writes);
        return Tasks.forResult(null);
    }

    /**
     * Segments are not validated here, while Firebase rejects keys containing '.', '#', '$', '['
     * or ']'.
     */
    static List<String> segments(String pathString) {
        List<String> segments = new ArrayList<>();
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    /** Plain values stay (whole numbers as Long, others as Double); maps and beans become sorted maps without nulls. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        // Other Number types become Long, so a BigDecimal of 1.5 is stored as 1, while Firebase
        // throws for numbers other than int, long, float and double.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        Map<String, Object> tree = new TreeMap<>();
        try {
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    put(tree, String.valueOf(entry.getKey()), entry.getValue());
                }
            } else {
                for (Method method : value.getClass().getMethods()) {
                    String property = DataSnapshot.property(method, "get");
                    if (property == null && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                        property = DataSnapshot.property(method, "is");
                    }
                    if (property != null && method.getParameterTypes().length == 0
                            && method.getDeclaringClass() != Object.class) {
                        put(tree, property, method.invoke(value));
                    }
                }
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        put(tree, field.getName(), field.get(value));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not read " + value.getClass().getName(), e);
        }
        return tree.isEmpty() ? null : tree;
    }

    private static void put(Map<String, Object> tree, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            tree.put(key, child);
        }
    }
}

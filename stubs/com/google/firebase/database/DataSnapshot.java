// Stand-in for Firebase Realtime Database's DataSnapshot (stubs/): one node of the in-memory tree; getValue(Class) fills a bean through its setters and public fields.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /**
     * Children come in the held map's own order, which in this in-memory tree is plain String
     * order, so key "10" comes before "9"; Firebase sorts keys that are 32-bit integers
     * numerically and ahead of other keys.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return fromTree(value, valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }

    /** The bean property a method named prefix + Name stands for ("name"), or null. */
    static String property(Method method, String prefix) {
        String name = method.getName();
        if (Modifier.isStatic(method.getModifiers()) || !name.startsWith(prefix) || name.length() == prefix.length()) {
            return null;
        }
        return Character.toLowerCase(name.charAt(prefix.length())) + name.substring(prefix.length() + 1);
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        Class<?> boxed = box(type);
        if (boxed == Long.class || boxed == Integer.class || boxed == Double.class || boxed == Float.class) {
            if (!(value instanceof Number)) {
                throw mismatch(value, type);
            }
            Number number = (Number) value;
            Object converted;
            if (boxed == Long.class) {
                converted = number.longValue();
            } else if (boxed == Integer.class) {
                // A long outside the int range wraps here, while Firebase throws a
                // DatabaseException for it.
                converted = number.intValue();
            } else if (boxed == Double.class) {
                converted = number.doubleValue();
            } else {
                converted = number.floatValue();
            }
            return (T) converted;
        }
        if (boxed.isInstance(value)) {
            return (T) value;
        }
        if (!(value instanceof Map) || boxed == String.class || boxed == Boolean.class) {
            throw mismatch(value, type);
        }
        Map<?, ?> map = (Map<?, ?>) value;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            for (Method method : type.getMethods()) {
                String property = property(method, "set");
                if (property != null && method.getParameterTypes().length == 1 && map.containsKey(property)) {
                    method.invoke(bean, fromTree(map.get(property), method.getParameterTypes()[0]));
                }
            }
            for (Field field : type.getFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && map.containsKey(field.getName())) {
                    field.set(bean, fromTree(map.get(field.getName()), field.getType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not build " + type.getName() + " from " + value, e);
        }
    }

    private static Class<?> box(Class<?> type) {
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == int.class) return Integer.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        return type;
    }

    /**
     * Firebase reports a failed conversion with a DatabaseException, not an IllegalStateException.
     */
    private static RuntimeException mismatch(Object value, Class<?> type) {
        return new IllegalStateException("Failed to convert a value of type " + value.getClass().getName() + " to " + type.getName());
    }
}

package com.google.firebase.firestore.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the class mapper of firebase-firestore (and firebase-database, whose stand-in uses
 * this one): turns model objects into stored values by their bean properties and back. A property
 * is a public getter (getX/isX) or a public field; its name is the getter's less the prefix, with
 * the leading capitals lowered (getImeino gives "imeino", getURL "url"). Whole numbers are kept as
 * Long and others as Double, maps and lists are copied, enums kept by name. Reading sets the
 * matching setters or public fields of an instance made with the no-argument constructor;
 * unknown names are skipped and a value of the wrong kind throws, as in the real mappers.
 */
public final class CustomClassMapper {

    private CustomClassMapper() {
    }

    /**
     * A stored copy of value: null, String, Boolean, Long, Double, List or Map.
     */
    public static Object serialize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), serialize(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(serialize(item));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    map.put(field.getName(), serialize(field.get(value)));
                }
            }
            for (Method method : value.getClass().getMethods()) {
                String name = propertyName(method.getName(), "get", "is");
                if (name != null && method.getParameterTypes().length == 0
                        && method.getReturnType() != void.class
                        && !Modifier.isStatic(method.getModifiers())
                        && method.getDeclaringClass() != Object.class) {
                    map.put(name, serialize(method.invoke(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object: " + e, e);
        }
        return map;
    }

    /**
     * The stored value read as type: a model class, a boxed or primitive number, String, Boolean,
     * enum, List or Map.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        return (T) deserialize(value, type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object deserialize(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            if (List.class.isAssignableFrom(raw) && value instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    list.add(deserialize(item, parameterized.getActualTypeArguments()[0]));
                }
                return list;
            }
            if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<String, ?> entry : ((Map<String, ?>) value).entrySet()) {
                    map.put(entry.getKey(), deserialize(entry.getValue(), parameterized.getActualTypeArguments()[1]));
                }
                return map;
            }
            type = raw;
        }
        if (!(type instanceof Class)) {
            return value;
        }
        Class<?> cls = (Class<?>) type;
        if (cls == Object.class) {
            return value;
        }
        if (cls == String.class) {
            if (value instanceof String) return value;
        } else if (cls == boolean.class || cls == Boolean.class) {
            if (value instanceof Boolean) return value;
        } else if (cls == int.class || cls == Integer.class) {
            if (value instanceof Number) return ((Number) value).intValue();
        } else if (cls == long.class || cls == Long.class) {
            if (value instanceof Number) return ((Number) value).longValue();
        } else if (cls == double.class || cls == Double.class) {
            if (value instanceof Number) return ((Number) value).doubleValue();
        } else if (cls == float.class || cls == Float.class) {
            if (value instanceof Number) return ((Number) value).floatValue();
        } else if (cls.isEnum()) {
            if (value instanceof String) return Enum.valueOf((Class<Enum>) cls, (String) value);
        } else if (List.class.isAssignableFrom(cls) || Map.class.isAssignableFrom(cls)) {
            if (cls.isInstance(value)) return serialize(value);
        } else if (value instanceof Map) {
            return toBean((Map<String, Object>) value, cls);
        }
        throw new RuntimeException("Failed to convert value of type " + value.getClass().getName()
                + " to " + cls.getName());
    }

    private static Object toBean(Map<String, Object> values, Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Method setter = null;
                for (Method method : cls.getMethods()) {
                    if (method.getParameterTypes().length == 1
                            && entry.getKey().equals(propertyName(method.getName(), "set"))) {
                        setter = method;
                    }
                }
                if (setter != null) {
                    Object converted = deserialize(entry.getValue(), setter.getGenericParameterTypes()[0]);
                    if (converted != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(bean, converted);
                    }
                    continue;
                }
                try {
                    Field field = cls.getField(entry.getKey());
                    if (!Modifier.isStatic(field.getModifiers())) {
                        Object converted = deserialize(entry.getValue(), field.getGenericType());
                        if (converted != null || !field.getType().isPrimitive()) {
                            field.set(bean, converted);
                        }
                    }
                } catch (NoSuchFieldException e) {
                    // no such property: skipped, as the real mapper does (with a warning)
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + cls.getName()
                    + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object: " + e, e);
        }
    }

    /**
     * "getImeino" with prefix "get" gives "imeino"; null when the name has none of the prefixes.
     */
    private static String propertyName(String methodName, String... prefixes) {
        for (String prefix : prefixes) {
            if (methodName.length() > prefix.length() && methodName.startsWith(prefix)) {
                char[] chars = methodName.substring(prefix.length()).toCharArray();
                for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
                    chars[i] = Character.toLowerCase(chars[i]);
                }
                return new String(chars);
            }
        }
        return null;
    }
}

package com.priritra.common.objects;

import com.priritra.common.objects.converter.Converter;
import com.priritra.common.objects.converter.Converters;
import com.priritra.common.objects.domain.BinaryDocument;
import com.priritra.common.objects.domain.TextDocument;
import com.priritra.common.objects.framework.CheckedApplicationException;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the vendor library's property populator: sets one bean property from a column
 * value. The column key goes through the mapper (when set) and is matched to the bean's writable
 * properties without regard to case or underscores, so CASE_NUM, CASENUM and caseNum all reach
 * setCaseNum. The value is converted to the setter's type (registered Converters first, then
 * numbers, chars, dates, documents and strings); a null leaves a primitive property unchanged.
 * A key that matches no property is ignored.
 */
public class DefaultPropertyPopulator {

    private static final Map<Class<?>, Map<String, Method>> SETTERS = new ConcurrentHashMap<Class<?>, Map<String, Method>>();

    private PropertyMapper mapper;

    public DefaultPropertyPopulator() {
    }

    public DefaultPropertyPopulator(PropertyMapper mapper) {
        this.mapper = mapper;
    }

    public void setMapper(PropertyMapper mapper) {
        this.mapper = mapper;
    }

    public PropertyMapper getMapper() {
        return mapper;
    }

    public void populate(Object target, Object value, String key) throws CheckedApplicationException {
        String name = mapper == null ? key : mapper.getPropertyName(key);
        Method setter = setters(target.getClass()).get(normalize(name));
        if (setter == null) {
            return;
        }
        Class<?> type = setter.getParameterTypes()[0];
        Object converted;
        try {
            converted = convert(value, type);
        } catch (RuntimeException | SQLException e) {
            throw new CheckedApplicationException("Cannot set " + target.getClass().getName() + "." + name
                    + " from " + value.getClass().getName() + " value " + value, e);
        }
        if (converted == null && type.isPrimitive()) {
            return;
        }
        try {
            setter.invoke(target, converted);
        } catch (Exception e) {
            throw new CheckedApplicationException("Cannot set " + target.getClass().getName() + "." + name, e);
        }
    }

    static String normalize(String name) {
        return name.replace("_", "").toLowerCase(Locale.ROOT);
    }

    static Map<String, Method> setters(Class<?> cls) {
        Map<String, Method> map = SETTERS.get(cls);
        if (map == null) {
            map = new HashMap<String, Method>();
            try {
                for (PropertyDescriptor pd : Introspector.getBeanInfo(cls).getPropertyDescriptors()) {
                    if (pd.getWriteMethod() != null) {
                        map.put(normalize(pd.getName()), pd.getWriteMethod());
                    }
                }
            } catch (IntrospectionException e) {
                throw new IllegalStateException(e);
            }
            SETTERS.put(cls, map);
        }
        return map;
    }

    /** The value converted to the given type; null for null. */
    public static Object convert(Object value, Class<?> type) throws SQLException {
        if (value == null) {
            return null;
        }
        Class<?> target = type.isPrimitive() ? box(type) : type;
        if (target.isInstance(value)) {
            return value;
        }
        Converter c = Converters.find(value.getClass(), target);
        if (c != null) {
            return c.convert(value);
        }
        if (value instanceof Clob) {
            Clob clob = (Clob) value;
            value = clob.getSubString(1, (int) clob.length());
        } else if (value instanceof Blob) {
            Blob blob = (Blob) value;
            value = new BinaryDocument(blob.getBytes(1, (int) blob.length()));
        }
        if (target.isInstance(value)) {
            return value;
        }
        if (target == String.class) {
            if (value instanceof BigDecimal) {
                return ((BigDecimal) value).toPlainString();
            }
            if (value instanceof BinaryDocument) {
                return new String(((BinaryDocument) value).getBytes());
            }
            return value.toString();
        }
        if (target == Character.class) {
            String s = value.toString();
            return s.isEmpty() ? Character.valueOf('\0') : Character.valueOf(s.charAt(0));
        }
        if (target == Boolean.class) {
            if (value instanceof Number) {
                return Boolean.valueOf(((Number) value).intValue() != 0);
            }
            String s = value.toString().trim();
            return Boolean.valueOf("Y".equalsIgnoreCase(s) || "true".equalsIgnoreCase(s) || "1".equals(s));
        }
        if (Number.class.isAssignableFrom(target)) {
            BigDecimal n;
            if (value instanceof Number) {
                n = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
            } else if (value instanceof Character) {
                n = new BigDecimal(value.toString());
            } else {
                String s = value.toString().trim();
                if (s.isEmpty()) {
                    return null;
                }
                n = new BigDecimal(s);
            }
            if (target == Long.class) return Long.valueOf(n.longValue());
            if (target == Integer.class) return Integer.valueOf(n.intValue());
            if (target == Double.class) return Double.valueOf(n.doubleValue());
            if (target == Float.class) return Float.valueOf(n.floatValue());
            if (target == Short.class) return Short.valueOf(n.shortValue());
            if (target == Byte.class) return Byte.valueOf(n.byteValue());
            if (target == BigInteger.class) return n.toBigInteger();
            if (target == BigDecimal.class || target == Number.class) return n;
        }
        if (target == Timestamp.class || target == java.util.Date.class) {
            return toTimestamp(value);
        }
        if (target == java.sql.Date.class) {
            Timestamp t = toTimestamp(value);
            return t == null ? null : new java.sql.Date(t.getTime());
        }
        if (target == TextDocument.class) {
            return new TextDocument(value.toString());
        }
        if (target == BinaryDocument.class && value instanceof byte[]) {
            return new BinaryDocument((byte[]) value);
        }
        if (target == InputStream.class && value instanceof byte[]) {
            return new ByteArrayInputStream((byte[]) value);
        }
        if (target == byte[].class && value instanceof BinaryDocument) {
            return ((BinaryDocument) value).getBytes();
        }
        throw new IllegalArgumentException("no conversion to " + target.getName());
    }

    private static Timestamp toTimestamp(Object value) {
        if (value instanceof java.util.Date) {
            return new Timestamp(((java.util.Date) value).getTime());
        }
        if (value instanceof LocalDateTime) {
            return Timestamp.valueOf((LocalDateTime) value);
        }
        if (value instanceof LocalDate) {
            return Timestamp.valueOf(((LocalDate) value).atStartOfDay());
        }
        String s = value.toString().trim();
        if (s.isEmpty()) {
            return null;
        }
        return s.length() == 10 ? Timestamp.valueOf(s + " 00:00:00") : Timestamp.valueOf(s);
    }

    private static Class<?> box(Class<?> p) {
        if (p == long.class) return Long.class;
        if (p == int.class) return Integer.class;
        if (p == double.class) return Double.class;
        if (p == char.class) return Character.class;
        if (p == boolean.class) return Boolean.class;
        if (p == float.class) return Float.class;
        if (p == short.class) return Short.class;
        if (p == byte.class) return Byte.class;
        return p;
    }
}

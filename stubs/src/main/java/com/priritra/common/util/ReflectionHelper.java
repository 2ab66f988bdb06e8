package com.priritra.common.util;

import com.priritra.common.objects.framework.CheckedApplicationException;

import java.lang.reflect.Constructor;

/**
 * Stand-in for the vendor library's reflection helper: creates an instance of a class with the
 * public constructor that takes the given arguments.
 */
public final class ReflectionHelper {

    private ReflectionHelper() {
    }

    public static Object createFor(Class<?> cls, Object[] args) throws CheckedApplicationException {
        try {
            for (Constructor<?> c : cls.getConstructors()) {
                if (c.getParameterCount() == args.length) {
                    Class<?>[] types = c.getParameterTypes();
                    boolean fits = true;
                    for (int i = 0; i < args.length && fits; i++) {
                        fits = args[i] == null ? !types[i].isPrimitive() : wrap(types[i]).isInstance(args[i]);
                    }
                    if (fits) {
                        return c.newInstance(args);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new CheckedApplicationException("Cannot create " + cls.getName(), e);
        }
        throw new CheckedApplicationException("No constructor of " + cls.getName() + " for " + args.length + " arguments");
    }

    private static Class<?> wrap(Class<?> t) {
        if (!t.isPrimitive()) return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == double.class) return Double.class;
        if (t == boolean.class) return Boolean.class;
        if (t == char.class) return Character.class;
        if (t == float.class) return Float.class;
        if (t == short.class) return Short.class;
        return Byte.class;
    }
}

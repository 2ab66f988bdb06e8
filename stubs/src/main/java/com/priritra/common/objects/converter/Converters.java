package com.priritra.common.objects.converter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vendor library's converter registry. Converters added here are used by
 * DefaultPropertyPopulator before its own built-in conversions.
 */
public final class Converters {

    private static final List<Converter> CONVERTERS = new CopyOnWriteArrayList<Converter>();

    private Converters() {
    }

    public static void addConverter(Converter converter) {
        for (Converter c : CONVERTERS) {
            if (c.getClass() == converter.getClass()) {
                return;
            }
        }
        CONVERTERS.add(converter);
    }

    /** The registered converter from the value's type to the target type, or null. */
    public static Converter find(Class<?> sourceType, Class<?> targetType) {
        for (Converter c : CONVERTERS) {
            if (c.getSourceType().isAssignableFrom(sourceType) && targetType.isAssignableFrom(c.getTargetType())) {
                return c;
            }
        }
        return null;
    }
}

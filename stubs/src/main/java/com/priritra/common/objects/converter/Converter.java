package com.priritra.common.objects.converter;

/**
 * Stand-in for the vendor library's value converter: turns a value of the source type into the
 * target type when a column value is copied onto a property of that type.
 */
public interface Converter {

    Class<?> getSourceType();

    Class<?> getTargetType();

    Object convert(Object value);
}

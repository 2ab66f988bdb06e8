package com.priritra.common.objects;

/**
 * Stand-in for the vendor library's name mapper between column keys (upper snake case) and bean
 * property names.
 */
public interface PropertyMapper {

    /** The property name for a column key. */
    String getPropertyName(String key);

    /** The column key for a property name. */
    String getKey(String propertyName);
}

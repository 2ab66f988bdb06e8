package com.priritra.common.interfaces;

import java.util.Map;

/**
 * Stand-in for the vendor library's decorator of a domain object: exposes the object's values
 * by column name.
 */
public interface DomainObjectDecorator {

    Map<String, Object> getProperties();
}

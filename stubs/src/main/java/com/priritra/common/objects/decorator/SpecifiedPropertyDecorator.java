package com.priritra.common.objects.decorator;

import com.priritra.common.interfaces.DomainObjectDecorator;
import com.priritra.common.objects.PropertyMapper;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the vendor library's decorator that exposes the given keys of an object: each key
 * is mapped to a property name through the mapper and read from the object's getter (matched
 * without regard to case or underscores). With includeNulls false, keys whose value is null are
 * left out.
 */
public class SpecifiedPropertyDecorator implements DomainObjectDecorator {

    private final Object object;
    private final PropertyMapper mapper;
    private final Collection<String> keys;
    private final boolean includeNulls;

    public SpecifiedPropertyDecorator(Object object, PropertyMapper mapper, Collection<String> keys, boolean includeNulls) {
        this.object = object;
        this.mapper = mapper;
        this.keys = keys;
        this.includeNulls = includeNulls;
    }

    public Map<String, Object> getProperties() {
        Map<String, Method> getters = new HashMap<String, Method>();
        try {
            for (PropertyDescriptor pd : Introspector.getBeanInfo(object.getClass()).getPropertyDescriptors()) {
                if (pd.getReadMethod() != null) {
                    getters.put(normalize(pd.getName()), pd.getReadMethod());
                }
            }
        } catch (IntrospectionException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> props = new LinkedHashMap<String, Object>();
        for (String key : keys) {
            Method getter = getters.get(normalize(mapper == null ? key : mapper.getPropertyName(key)));
            if (getter == null) {
                continue;
            }
            Object value;
            try {
                value = getter.invoke(object);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read " + key + " of " + object.getClass().getName(), e);
            }
            if (value != null || includeNulls) {
                props.put(key, value);
            }
        }
        return props;
    }

    private static String normalize(String name) {
        return name.replace("_", "").toLowerCase(Locale.ROOT);
    }
}

package com.priritra.common.objects;

import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.framework.CheckedApplicationException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the vendor library's object populator: copies every entry of a row map (column key
 * to value) onto the target bean through the given DefaultPropertyPopulator, skipping the keys in
 * the ignore list.
 */
public class ObjectPopulator implements Command {

    private final Map<String, ?> values;
    private final Object target;
    private final DefaultPropertyPopulator populator;
    private final List<String> ignoreList;

    public ObjectPopulator(Map<String, ?> values, Object target, DefaultPropertyPopulator populator) {
        this(values, target, populator, Collections.<String>emptyList());
    }

    public ObjectPopulator(Map<String, ?> values, Object target, DefaultPropertyPopulator populator, List<String> ignoreList) {
        this.values = values;
        this.target = target;
        this.populator = populator;
        this.ignoreList = ignoreList;
    }

    /** @return the populated target, as the one element of a list */
    @Override
    public List<Object> execute() throws CheckedApplicationException {
        for (Map.Entry<String, ?> e : values.entrySet()) {
            if (ignoreList != null && ignoreList.contains(e.getKey())) {
                continue;
            }
            populator.populate(target, e.getValue(), e.getKey());
        }
        return Collections.singletonList(target);
    }
}

package com.priritra.common.persistence.database;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DomainObjectProcessor;
import com.priritra.common.persistence.interfaces.ResultSetProcessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the vendor persistence library's result processor that maps each row through a
 * DomainObjectProcessor, keeping the row order.
 */
public class DomainObjectResultSetProcessor<T> implements ResultSetProcessor<T> {

    private final DomainObjectProcessor<T> processor;

    public DomainObjectResultSetProcessor(DomainObjectProcessor<T> processor) {
        this.processor = processor;
    }

    public Collection<T> process(Collection<Map<String, Object>> rows) throws CheckedApplicationException {
        List<T> result = new ArrayList<T>(rows.size());
        for (Map<String, Object> row : rows) {
            result.add(processor.map(row));
        }
        return result;
    }
}

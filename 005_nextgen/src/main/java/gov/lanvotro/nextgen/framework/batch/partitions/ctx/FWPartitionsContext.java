/*
 * Holds one process-wide ConcurrentHashMap that subclasses read and write through static protected
 * helpers, so a value put by one thread is visible to others; a null key or value throws
 * NullPointerException.
 */
package gov.lanvotro.nextgen.framework.batch.partitions.ctx;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FWPartitionsContext
{
    static Map<Object, Object> partitionsCtx = new ConcurrentHashMap<Object, Object>();

    protected static final Object getObject(Object key)
    {
        return partitionsCtx.get(key);
    }

    protected static final void putObject(Object key, Object value)
    {
        partitionsCtx.put(key, value);

    }

    @Deprecated
    public void update(Object key, Object value)
    {
    }
}

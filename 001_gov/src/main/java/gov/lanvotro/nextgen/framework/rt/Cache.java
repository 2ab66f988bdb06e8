package gov.lanvotro.nextgen.framework.rt;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A cache of values by key, shared by the steps and partitions of a running program.
 */
public class Cache
{
	private final ConcurrentHashMap<Object, Object> entries = new ConcurrentHashMap<Object, Object>();

	public Object get(Object key)
	{
		return entries.get(key);
	}

	public void put(Object key, Object value)
	{
		entries.put(key, value);
	}

	public boolean containsKey(Object key)
	{
		return entries.containsKey(key);
	}
}

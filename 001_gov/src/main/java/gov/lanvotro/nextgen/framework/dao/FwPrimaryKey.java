package gov.lanvotro.nextgen.framework.dao;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The key of one table row: the key columns with their values.
 */
public class FwPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private final Map<String, Object> values;

	public FwPrimaryKey(Map<String, Object> values)
	{
		this.values = new LinkedHashMap<String, Object>(values);
	}

	/**
	 * @return the key column names with their values
	 */
	public Map<String, Object> getValues()
	{
		return Collections.unmodifiableMap(values);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof FwPrimaryKey && values.equals(((FwPrimaryKey) o).values);
	}

	@Override
	public int hashCode()
	{
		return values.hashCode();
	}

	@Override
	public String toString()
	{
		return values.toString();
	}
}

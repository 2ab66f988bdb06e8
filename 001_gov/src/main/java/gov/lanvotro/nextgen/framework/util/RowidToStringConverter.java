package gov.lanvotro.nextgen.framework.util;

import com.priritra.common.objects.converter.Converter;

import oracle.sql.ROWID;

/**
 * Converts an Oracle driver ROWID column value for a cargo property of type String.
 */
public class RowidToStringConverter implements Converter
{
	public Class<?> getSourceType()
	{
		return ROWID.class;
	}

	public Class<?> getTargetType()
	{
		return String.class;
	}

	public Object convert(Object value)
	{
		return ((ROWID) value).stringValue();
	}
}

package gov.lanvotro.nextgen.framework.util;

import com.priritra.common.objects.converter.Converter;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sql.TIMESTAMP;

/**
 * Converts an Oracle driver TIMESTAMP column value for a cargo property of type Timestamp.
 */
public class OracleTimestampToSQLTimestampConverter implements Converter
{
	public Class<?> getSourceType()
	{
		return TIMESTAMP.class;
	}

	public Class<?> getTargetType()
	{
		return Timestamp.class;
	}

	public Object convert(Object value)
	{
		try
		{
			return ((TIMESTAMP) value).timestampValue();
		}
		catch (SQLException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

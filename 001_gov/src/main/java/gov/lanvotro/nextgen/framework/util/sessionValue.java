package gov.lanvotro.nextgen.framework.util;

import java.io.Serializable;

/**
 * A value kept in a user session.
 */
public class sessionValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final Object value;

	public sessionValue(Object value)
	{
		this.value = value;
	}

	public Object getValue()
	{
		return value;
	}
}

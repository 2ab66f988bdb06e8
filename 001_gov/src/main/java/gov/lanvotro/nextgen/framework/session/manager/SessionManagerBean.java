package gov.lanvotro.nextgen.framework.session.manager;

import gov.lanvotro.nextgen.framework.util.FwSession;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The values of one user session. The session's security object is the value kept under
 * FwSessionSecurityObject.
 */
public class SessionManagerBean implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final String FW_SESSION_KEY = "FwSessionSecurityObject";

	private final Map<String, Object> values = new ConcurrentHashMap<String, Object>();

	public Object getValue(String key)
	{
		return values.get(key);
	}

	/** A null value removes the key, as a session attribute set to null does. */
	public void addValue(String key, Object value)
	{
		if (value == null)
		{
			values.remove(key);
			return;
		}
		values.put(key, value);
	}

	public void removeValue(String key)
	{
		values.remove(key);
	}

	public void removeValues()
	{
		values.clear();
	}

	public FwSession getFwSession()
	{
		return (FwSession) values.get(FW_SESSION_KEY);
	}
}

package gov.lanvotro.nextgen.ejb.business.services.di;

import gov.lanvotro.nextgen.framework.util.SessionHandler;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.framework.util.sessionValue;

import java.util.HashMap;
import java.util.Map;

/**
 * The map of a screen's next call in the same browser session (its sessionScope and the
 * signed-in user's session values stay), for the disposition bean tests.
 */
final class EdCalls
{
	private EdCalls()
	{
	}

	static Map after(Map earlier, User user, Object... requestValues)
	{
		Map request = new HashMap();
		request.put("USERID", user.getUserId());
		for (int i = 0; i + 1 < requestValues.length; i += 2)
		{
			request.put(requestValues[i], requestValues[i + 1]);
		}
		Map aMap = new HashMap();
		aMap.put("requestScope", request);
		aMap.put("sessionScope", earlier.get("sessionScope"));
		aMap.put("properties", new HashMap());
		return aMap;
	}

	/** A value the calls put in the signed-in user's session. */
	static Object sessionValue(User user, String key)
	{
		Object value = SessionHandler.getInstance().createSession(Map.of("USERID", user.getUserId()), false).getValue(key);
		return value instanceof sessionValue ? ((sessionValue) value).getValue() : value;
	}
}

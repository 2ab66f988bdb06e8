package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.framework.util.User;

import java.util.HashMap;
import java.util.Map;

/**
 * The map of a screen's next call in the same signed-in session (the values the earlier calls
 * put stay), for the eligibility bean tests.
 */
final class EdBeanCalls
{
	private EdBeanCalls()
	{
	}

	static Map call(User user, Object... requestValues)
	{
		Map request = new HashMap();
		request.put("USERID", user.getUserId());
		for (int i = 0; i + 1 < requestValues.length; i += 2)
		{
			request.put(requestValues[i], requestValues[i + 1]);
		}
		Map aMap = new HashMap();
		aMap.put("requestScope", request);
		aMap.put("sessionScope", new HashMap());
		aMap.put("properties", new HashMap());
		return aMap;
	}

	/** The next call of the same browser session: it shares the earlier call's sessionScope. */
	static Map after(Map earlier, User user, Object... requestValues)
	{
		Map aMap = call(user, requestValues);
		aMap.put("sessionScope", earlier.get("sessionScope"));
		return aMap;
	}
}

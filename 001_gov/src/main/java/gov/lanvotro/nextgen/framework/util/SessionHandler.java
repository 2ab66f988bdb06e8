package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.session.manager.SessionManagerBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the user sessions of the running program, one per user id (request value USERID).
 */
public final class SessionHandler
{
	private static final SessionHandler INSTANCE = new SessionHandler();

	private final Map<String, SessionManagerBean> sessions = new ConcurrentHashMap<String, SessionManagerBean>();

	private SessionHandler()
	{
	}

	public static SessionHandler getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @param request the request; its USERID names the session
	 * @param newSession true to start the session afresh, false to reuse it when it exists
	 * @return the user's session
	 */
	public SessionManagerBean createSession(Map request, boolean newSession)
	{
		String key = String.valueOf(request.get("USERID"));
		if (newSession)
		{
			SessionManagerBean session = new SessionManagerBean();
			sessions.put(key, session);
			return session;
		}
		return sessions.computeIfAbsent(key, k -> new SessionManagerBean());
	}
}

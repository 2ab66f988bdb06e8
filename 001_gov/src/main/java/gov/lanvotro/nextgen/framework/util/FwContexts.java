package gov.lanvotro.nextgen.framework.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * IContexts held in memory. createContext registers the context under its "sessionId" (a new id
 * when none is given) and makes it the session of the current thread and of the threads it
 * starts; a thread with no session of its own uses the session created last.
 */
public final class FwContexts implements IContexts
{
	private static final FwContexts INSTANCE = new FwContexts();

	private final Map<Object, IContext> contexts = new ConcurrentHashMap<Object, IContext>();
	private final InheritableThreadLocal<Object> currentSession = new InheritableThreadLocal<Object>();
	private volatile Object lastSession;

	private FwContexts()
	{
	}

	public static FwContexts getInstance()
	{
		return INSTANCE;
	}

	@Override
	public void createContext(Map sessionInfo)
	{
		Object session = sessionInfo.get("sessionId");
		if (session == null)
		{
			session = UUID.randomUUID().toString();
		}
		Object userId = sessionInfo.get("userId");
		contexts.put(session, new Context(session, userId == null ? null : userId.toString()));
		setSession(session);
	}

	@Override
	public Object getSession()
	{
		Object session = currentSession.get();
		return session != null ? session : lastSession;
	}

	@Override
	public void setSession(Object session)
	{
		currentSession.set(session);
		lastSession = session;
	}

	@Override
	public IContext getContext(Object session)
	{
		return session == null ? null : contexts.get(session);
	}

	private static final class Context implements IContext
	{
		private final Object session;
		private final String userId;

		Context(Object session, String userId)
		{
			this.session = session;
			this.userId = userId;
		}

		@Override
		public Object getSession()
		{
			return session;
		}

		@Override
		public String getUserId()
		{
			return userId;
		}
	}
}

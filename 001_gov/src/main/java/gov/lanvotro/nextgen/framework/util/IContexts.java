package gov.lanvotro.nextgen.framework.util;

import java.util.Map;

/**
 * The user contexts of the running sessions. A context is created from the session's values
 * (keys "sessionId" and "userId"); the session of the current thread selects the context.
 */
public interface IContexts
{
	void createContext(Map sessionInfo);

	Object getSession();

	void setSession(Object session);

	IContext getContext(Object session);
}

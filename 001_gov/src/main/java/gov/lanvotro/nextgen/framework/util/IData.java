package gov.lanvotro.nextgen.framework.util;

import java.util.Collection;

/**
 * Service of message-based data access (FwServiceFactory key): persist queues a change of one
 * value object type (the header and before values, and the after values); getObject asks the
 * back end for an object by its key or attributes.
 */
public interface IData
{
	void persist(Class<?> type, Collection<?> before, Collection<?> after);

	Object getObject(Class<?> type, Object keyOrAttributes);
}

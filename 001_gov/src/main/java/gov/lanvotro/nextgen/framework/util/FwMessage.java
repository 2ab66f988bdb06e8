package gov.lanvotro.nextgen.framework.util;

import java.util.Collection;
import java.util.Map;

/**
 * A framework message: a header (routing, originator and action values) and a body of
 * entities. Each entity is an Object[] of {entity name, attribute map, child entities}.
 */
public abstract class FwMessage
{
	/**
	 * @return the entities of the message body
	 */
	public abstract Collection getBody();

	/**
	 * @return the header values (queue, queueManager, messageId, corrId, sourceId, sessionId,
	 *         actionId, serviceId, priority)
	 */
	public abstract Map getHeader();
}

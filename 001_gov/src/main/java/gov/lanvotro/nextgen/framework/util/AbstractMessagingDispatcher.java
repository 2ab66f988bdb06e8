package gov.lanvotro.nextgen.framework.util;

/**
 * Handles the messages a connector receives from its queue.
 */
public abstract class AbstractMessagingDispatcher
{
	public abstract void dispatch(FwMessage message);
}

package gov.lanvotro.nextgen.framework.util;

/**
 * Listens on one message queue and hands each message to its dispatcher.
 */
public interface IConnector
{
	void start();

	boolean isListening();
}

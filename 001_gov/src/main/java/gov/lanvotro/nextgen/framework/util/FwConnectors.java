/*
 * Builds queue listeners from the classpath resource connectors.properties and hands them out by
 * name. load must run before getConnector, which reads the map load fills and throws for an
 * unknown name. start on a connector creates its dispatcher by reflection and gets a
 * QueueConnectionFactory from FwMessagingFactory. It then registers a listener that passes each
 * text message, wrapped as FwXMLMessage, to the dispatcher. isListening reports whether a start
 * succeeded and the connection has not since reported an error.
 */
package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;

/**
 * The message connectors named in the resource framework/connectors.properties: for a connector
 * N, N.queue is the queue it listens on and N.dispatcher the AbstractMessagingDispatcher that
 * handles its messages. The connection comes from FwMessagingFactory.
 */
public class FwConnectors implements IConnectors
{
	private static final String RESOURCE = "framework/connectors.properties";

	private final Map<String, IConnector> connectors = new HashMap<String, IConnector>();

	@Override
	public void load()
	{
		Properties settings = new Properties();
		try (InputStream in = FwConnectors.class.getClassLoader().getResourceAsStream(RESOURCE))
		{
			if (in == null)
			{
				throw new GenericRunTimeException("No " + RESOURCE);
			}
			settings.load(in);
		}
		catch (IOException e)
		{
			throw new GenericRunTimeException("Cannot read " + RESOURCE, e);
		}
		// Connectors are found only through their .queue keys. A dispatcher key without a queue
		// key is ignored, and a queue without a dispatcher gets an empty class name, which makes
		// start fail.
		for (String name : settings.stringPropertyNames())
		{
			if (name.endsWith(".queue"))
			{
				// For the key intake.queue the connector name is intake.
				String connector = name.substring(0, name.length() - ".queue".length());
				connectors.put(connector, new QueueConnector(settings.getProperty(name).trim(),
						settings.getProperty(connector + ".dispatcher", "").trim()));
			}
		}
	}

	@Override
	public IConnector getConnector(String name)
	{
		IConnector connector = connectors.get(name);
		if (connector == null)
		{
			throw new GenericRunTimeException("No connector " + name + " in " + RESOURCE);
		}
		return connector;
	}

	private static final class QueueConnector implements IConnector
	{
		private final String queueName;
		private final String dispatcherClass;
		/**
		 * Volatile because the connection's exception listener may clear it from the provider's
		 * thread while callers read it.
		 */
		private volatile boolean listening;
		private QueueConnection connection;

		QueueConnector(String queueName, String dispatcherClass)
		{
			this.queueName = queueName;
			this.dispatcherClass = dispatcherClass;
		}

		@Override
		public void start()
		{
			QueueConnection opened = null;
			try
			{
				final AbstractMessagingDispatcher dispatcher = (AbstractMessagingDispatcher) Class
						.forName(dispatcherClass).getDeclaredConstructor().newInstance();
				QueueConnectionFactory factory = (QueueConnectionFactory) FwMessagingFactory.getInstance()
						.create(QueueConnectionFactory.class);
				opened = factory.createQueueConnection();
				// Non-transacted with auto acknowledge: a message counts as received once the
				// listener returns, even when its handling failed and was only logged.
				QueueSession session = opened.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
				Queue queue = session.createQueue(queueName);
				QueueReceiver receiver = session.createReceiver(queue);
				receiver.setMessageListener((Message message) -> {
					try
					{
						// Messages that are not text are dropped without a log entry.
						if (message instanceof TextMessage)
						{
							dispatcher.dispatch(new FwXMLMessage(((TextMessage) message).getText()));
						}
					}
					catch (Exception e)
					{
						FwLogger4J.getInstance().log("fw", LogLevel.EXCEPTION.getLevel(), "Message on " + queueName + " not handled", e);
					}
				});
				opened.setExceptionListener((JMSException e) -> {
					// Level 2 is logged as FATAL.
					FwLogger4J.getInstance().log("fw", 2, "Connection of " + queueName + " lost", e);
					listening = false;
				});
				// The new connection replaces the earlier one only after it has started, so a
				// failed restart leaves the old connection and the flag untouched.
				opened.start();
				closeQuietly(connection);
				connection = opened;
				listening = true;
			}
			catch (GenericRunTimeException e)
			{
				closeQuietly(opened);
				throw e;
			}
			catch (Exception e)
			{
				closeQuietly(opened);
				throw new GenericRunTimeException("Cannot listen on " + queueName, e);
			}
		}

		private void closeQuietly(QueueConnection c)
		{
			if (c != null)
			{
				try
				{
					c.close();
				}
				catch (JMSException e)
				{
					FwLogger4J.getInstance().log("fw", 2, "Connection of " + queueName + " not closed", e);
				}
			}
		}

		@Override
		public boolean isListening()
		{
			return listening;
		}
	}
}

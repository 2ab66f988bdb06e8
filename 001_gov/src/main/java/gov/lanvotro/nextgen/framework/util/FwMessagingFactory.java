/*
 * Creates a provider object for a JMS interface from the classpath resource messaging.properties,
 * read anew on each call to create. create instantiates the configured class through its
 * no-argument constructor. It then applies each interface-prefixed key through setProperty, which
 * finds a one-argument public setter and converts the text to its parameter type. Every failure
 * comes out as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Creates the JMS objects (for example the QueueConnectionFactory) of the message provider
 * named in the resource framework/messaging.properties: key the JMS interface's class name,
 * value the provider's class; keys interface.property set that bean property (a setter taking
 * a String, int, long or boolean), e.g. javax.jms.QueueConnectionFactory.hostName=127.0.0.1.
 */
public final class FwMessagingFactory
{
	private static final String RESOURCE = "framework/messaging.properties";

	private static final FwMessagingFactory INSTANCE = new FwMessagingFactory();

	private FwMessagingFactory()
	{
	}

	public static FwMessagingFactory getInstance()
	{
		return INSTANCE;
	}

	public Object create(Class type)
	{
		Properties settings = new Properties();
		try (InputStream in = FwMessagingFactory.class.getClassLoader().getResourceAsStream(RESOURCE))
		{
			// A missing resource is not itself an error; it surfaces as the missing provider class
			// below.
			if (in != null)
			{
				settings.load(in);
			}
		}
		catch (IOException e)
		{
			throw new GenericRunTimeException("Cannot read " + RESOURCE, e);
		}
		String implName = settings.getProperty(type.getName());
		if (implName == null)
		{
			throw new GenericRunTimeException("No provider class for " + type.getName() + " in " + RESOURCE);
		}
		try
		{
			Object instance = Class.forName(implName.trim()).getDeclaredConstructor().newInstance();
			String prefix = type.getName() + ".";
			for (String name : settings.stringPropertyNames())
			{
				if (name.startsWith(prefix))
				{
					setProperty(instance, name.substring(prefix.length()), settings.getProperty(name).trim());
				}
			}
			return instance;
		}
		catch (GenericRunTimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException("Cannot create " + implName, e);
		}
	}

	private static void setProperty(Object bean, String property, String value) throws Exception
	{
		// For the property hostName the setter looked for is setHostName.
		String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
		for (Method method : bean.getClass().getMethods())
		{
			// The first public one-argument setter whose parameter is String, int, long or boolean
			// wins. Setters of other types are skipped, and a number that does not parse throws,
			// wrapped by create.
			if (method.getName().equals(setter) && method.getParameterCount() == 1)
			{
				Class<?> type = method.getParameterTypes()[0];
				if (type == String.class)
				{
					method.invoke(bean, value);
					return;
				}
				if (type == int.class)
				{
					method.invoke(bean, Integer.parseInt(value));
					return;
				}
				if (type == long.class)
				{
					method.invoke(bean, Long.parseLong(value));
					return;
				}
				if (type == boolean.class)
				{
					method.invoke(bean, Boolean.parseBoolean(value));
					return;
				}
			}
		}
		throw new GenericRunTimeException("No setter " + setter + " on " + bean.getClass().getName());
	}
}

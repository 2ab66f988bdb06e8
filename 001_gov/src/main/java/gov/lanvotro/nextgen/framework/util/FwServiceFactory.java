package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Properties;

/**
 * Hands out the implementation of a framework service interface. The implementations are named
 * in the resource framework/services.properties (key: the interface's class name, value: the
 * implementing class). An implementation with a static no-argument method that returns the class
 * (getInstance() preferred) is taken from there; any other is created with its no-argument
 * constructor.
 */
public final class FwServiceFactory
{
	private static final String SERVICES_RESOURCE = "framework/services.properties";
	private static final String SIMULATION_KEY = "simulation";

	private static final FwServiceFactory INSTANCE = new FwServiceFactory();

	private final Properties services = new Properties();

	private FwServiceFactory()
	{
		InputStream in = FwServiceFactory.class.getClassLoader().getResourceAsStream(SERVICES_RESOURCE);
		if (in != null)
		{
			try
			{
				services.load(in);
			}
			catch (IOException e)
			{
				throw new GenericRunTimeException("Cannot read " + SERVICES_RESOURCE, e);
			}
			finally
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
					// nothing more to read
				}
			}
		}
	}

	public static FwServiceFactory getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @param service the service interface
	 * @return the implementation of the service
	 */
	@SuppressWarnings("unchecked")
	public <T> T create(Class<T> service)
	{
		String implName = services.getProperty(service.getName());
		if (implName == null)
		{
			if (!service.isInterface() && !Modifier.isAbstract(service.getModifiers()))
			{
				implName = service.getName();
			}
			else
			{
				throw new GenericRunTimeException("No implementation registered in " + SERVICES_RESOURCE
						+ " for " + service.getName());
			}
		}
		try
		{
			Class<?> impl = Class.forName(implName.trim());
			Method factory = null;
			for (Method method : impl.getMethods())
			{
				if (Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 0)
				{
					if ("getInstance".equals(method.getName()))
					{
						factory = method;
						break;
					}
					if (impl.isAssignableFrom(method.getReturnType()))
					{
						factory = method;
					}
				}
			}
			if (factory != null)
			{
				return (T) factory.invoke(null);
			}
			return (T) impl.getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException("Cannot create " + implName + " for " + service.getName(), e);
		}
	}

	/**
	 * @return true when the services run in a simulation environment (setting "simulation")
	 */
	public boolean isSimulation()
	{
		return Boolean.parseBoolean(getSetting(SIMULATION_KEY, "false"));
	}

	/**
	 * @return a setting of framework/services.properties, or the default when it is not set
	 */
	public String getSetting(String key, String defaultValue)
	{
		String value = services.getProperty(key);
		return value == null ? defaultValue : value.trim();
	}
}

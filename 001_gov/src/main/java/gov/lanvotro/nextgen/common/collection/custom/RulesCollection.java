package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.ejb.business.services.manager.RulesManagerEJBBean;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries the input case of a rules run to the rules manager and back. It holds no table, so it
 * has no cargo. execute("RULES", m) calls method m(AbstractCollection) of the rules manager bean
 * with this collection and returns a list holding the collection the bean returns, whose input
 * case is then the rules' result.
 */
public class RulesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/** The service name under which callers reach the rules manager bean. */
	public static final String RULES_SERVICE = "RULES";

	private Object inputCase;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.Rules";
	}

	public RulesCollection()
	{
		super();
	}

	public Object getInputCase()
	{
		return inputCase;
	}

	public void setInputCase(Object inputCase)
	{
		this.inputCase = inputCase;
	}

	public AbstractCargo getAbstractCargo()
	{
		return null;
	}

	public void setAbstractCargo(AbstractCargo cargo)
	{
		throw new UnsupportedOperationException("RulesCollection holds no cargo");
	}

	/**
	 * Runs the rules method methodName of the rules manager bean on this collection.
	 *
	 * @param serviceName must be "RULES"
	 * @param methodName a public method of RulesManagerEJBBean taking an AbstractCollection
	 * @return a list holding the collection the rules manager returns
	 * @throws FrameworkException for another service, an unknown method, or a failure of the
	 *             rules call (its own FrameworkException is passed on as it is)
	 */
	public List execute(String serviceName, String methodName) throws FrameworkException
	{
		if (!RULES_SERVICE.equals(serviceName))
		{
			throw new FrameworkException("RulesCollection serves only " + RULES_SERVICE + ", not " + serviceName);
		}
		List results = new ArrayList();
		try
		{
			Method method = RulesManagerEJBBean.class.getMethod(methodName, AbstractCollection.class);
			results.add(method.invoke(new RulesManagerEJBBean(), this));
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof FrameworkException)
			{
				throw (FrameworkException) cause;
			}
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException) cause;
			}
			throw new FrameworkException(methodName + " failed: " + cause.getMessage(), cause);
		}
		catch (NoSuchMethodException | IllegalAccessException e)
		{
			throw new FrameworkException("No rules method " + methodName, e);
		}
		return results;
	}
}

package gov.lanvotro.nextgen.ejb.business.services;

import gov.lanvotro.nextgen.framework.batch.launch.support.NGBatchInitializeResource;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.session.manager.SessionManagerBean;
import gov.lanvotro.nextgen.framework.util.FwSession;
import gov.lanvotro.nextgen.framework.util.SessionHandler;
import gov.lanvotro.nextgen.framework.util.User;
import gov.lanvotro.nextgen.framework.util.sessionValue;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.embeddable.EJBContainer;
import javax.sql.DataSource;

/**
 * Shared set-up of the session bean tests: one embedded EJB container per test JVM (started on first
 * use), the beans looked up as a client looks them up, and the map of a screen's call.
 */
public final class SessionBeanTestSupport
{
	private static EJBContainer container;

	/** The container's data source, which SessionBeanContainer gives the application's factory. */
	private static DataSource dataSource;

	private SessionBeanTestSupport()
	{
	}

	/**
	 * The container of this JVM. The application's factory and the DAOs (registered once for the
	 * JVM) are given the container's data source again at each call: a batch job run before in this
	 * JVM gave them its own, and DAOs used before the container started have the settings' one;
	 * neither joins the beans' transactions.
	 */
	public static synchronized EJBContainer container() throws Exception
	{
		if (container == null)
		{
			container = SessionBeanContainer.start();
			dataSource = ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class);
		}
		ApplicationConnectionFactory.setDataSource(ApplicationConnectionFactory.class, dataSource);
		new NGBatchInitializeResource().loadResources(ApplicationConnectionFactory.getConnectionFactory());
		return container;
	}

	/** A bean of the no-interface view, by its class. */
	public static <T> T bean(Class<T> beanClass) throws Exception
	{
		return beanClass.cast(container().getContext().lookup(SessionBeanContainer.GLOBAL_NAME + beanClass.getSimpleName()));
	}

	/**
	 * The map a screen hands the bean: requestScope (USERID and the given key/value pairs),
	 * sessionScope and properties; the user is signed in afresh (SessionHandler), with the given
	 * session values (kept as the beans keep theirs).
	 */
	public static Map screenCall(User user, Map sessionValues, Object... requestValues)
	{
		Map request = new HashMap();
		request.put("USERID", user.getUserId());
		for (int i = 0; i + 1 < requestValues.length; i += 2)
		{
			request.put(requestValues[i], requestValues[i + 1]);
		}
		SessionManagerBean session = SessionHandler.getInstance().createSession(request, true);
		session.addValue(SessionManagerBean.FW_SESSION_KEY, new FwSession(user));
		if (sessionValues != null)
		{
			for (Object key : sessionValues.keySet())
			{
				session.addValue((String) key, new sessionValue(sessionValues.get(key)));
			}
		}
		Map aMap = new HashMap();
		aMap.put("requestScope", request);
		aMap.put("sessionScope", new HashMap());
		aMap.put("properties", new HashMap());
		return aMap;
	}

	/** A worker with the given user and employee ids. */
	public static User user(String userId, long empId)
	{
		User user = new User();
		user.setUserId(userId);
		user.setEmpId(empId);
		return user;
	}
}

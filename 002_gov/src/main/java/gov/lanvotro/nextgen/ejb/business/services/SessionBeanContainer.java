package gov.lanvotro.nextgen.ejb.business.services;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Starts the embedded EJB container (OpenEJB) that serves the session beans of 002_gov and
 * 004_nextgen and the rules server's stand-in: the module is the classes directory (or jar) that
 * holds META-INF/ejb-jar.xml, openejb-jar.xml (the names the project looks up) and scan.xml (the
 * beans' packages, the only ones scanned). Clients look a bean up under GLOBAL_NAME + its class's
 * simple name. The beans' connections come from the data source of the settings
 * (database.properties), here a container resource that joins the beans' transactions, so that a
 * bean's setRollbackOnly undoes its writes.
 */
public final class SessionBeanContainer
{
	/** The prefix of the beans' names: java:global/nextgen/COVPCPendResultCOSessionEJBBean ... */
	public static final String GLOBAL_NAME = "java:global/nextgen/";

	private static final String DATA_SOURCE = "nextgenDataSource";

	private SessionBeanContainer()
	{
	}

	/**
	 * @return the started container; the caller closes it
	 */
	public static EJBContainer start() throws NamingException
	{
		Properties settings = FwPropertyLoader.getProperties("database");
		Map<String, Object> properties = new HashMap<String, Object>();
		properties.put(EJBContainer.MODULES, new File(SessionBeanContainer.class.getProtectionDomain().getCodeSource().getLocation().getPath()));
		properties.put("openejb.log.factory", "slf4j");
		properties.put(DATA_SOURCE, "new://Resource?type=DataSource");
		properties.put(DATA_SOURCE + ".JdbcDriver", settings.getProperty("db.driver"));
		properties.put(DATA_SOURCE + ".JdbcUrl", settings.getProperty("db.url"));
		properties.put(DATA_SOURCE + ".UserName", settings.getProperty("db.user"));
		properties.put(DATA_SOURCE + ".Password", settings.getProperty("db.password", ""));
		EJBContainer container = EJBContainer.createEJBContainer(properties);
		Hashtable<String, String> naming = new Hashtable<String, String>();
		naming.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		ApplicationConnectionFactory.setDataSource(ApplicationConnectionFactory.class,
				(DataSource) new InitialContext(naming).lookup("openejb:Resource/" + DATA_SOURCE));
		return container;
	}
}

package gov.lanvotro.nextgen.framework.util;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.DefaultDAOFactory;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Properties;

/**
 * Finds the DAOs of a type. A type (of a cargo, collection or DAO) ends in its table stem, the
 * key under which the table's custom DAO is registered (the property set fast4jCustomDAOsList:
 * stem = custom DAO class); its audit DAO (X_A table) is registered under stem + "A" and its base
 * DAO (X_B table) under stem + "B". The batch launcher registers all listed DAOs at start; a DAO
 * not registered yet is registered here on first use, on the ApplicationConnectionFactory.
 */
public final class HistoryPersisterHelper
{
	private static final String DAO_LIST = "fast4jCustomDAOsList";

	private static final DefaultDAOFactory FACTORY = new DefaultDAOFactory();

	private HistoryPersisterHelper()
	{
	}

	public static DataAccessObject<DomainObject> getDAOForType(String type)
	{
		return getDAO(stem(type), "");
	}

	public static DataAccessObject<DomainObject> getAuditDAOForType(String type)
	{
		return getDAO(stem(type), "A");
	}

	public static DataAccessObject<DomainObject> getBaseDAOForType(String type)
	{
		return getDAO(stem(type), "B");
	}

	/**
	 * @return the table stem: the part of the type after its last '.'
	 */
	public static String stem(String type)
	{
		return type.substring(type.lastIndexOf('.') + 1);
	}

	private static synchronized DataAccessObject<DomainObject> getDAO(String stem, String suffix)
	{
		DataAccessObject<DomainObject> dao = FACTORY.getDAO(stem + suffix);
		if (dao != null)
		{
			return dao;
		}
		Properties daos = FwProperty.getInstance().getProperties(DAO_LIST);
		String className = daos.getProperty(stem);
		if (className == null)
		{
			throw new GenericRunTimeException("No DAO for " + stem + " in the property set " + DAO_LIST);
		}
		if (suffix.length() > 0)
		{
			// the audit and base DAOs are the generated XAGenDAO and XBGenDAO beside the custom XDAO
			className = className.replaceAll("custom", "generated").replaceAll("DAO", suffix + "GenDAO");
		}
		try
		{
			dao = (DataAccessObject<DomainObject>) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new GenericRunTimeException("Cannot create the DAO " + className + " of " + stem + suffix, e);
		}
		FACTORY.registerByArtificialKey(stem + suffix, ApplicationConnectionFactory.getConnectionFactory(), dao);
		return dao;
	}
}

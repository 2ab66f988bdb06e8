package gov.lanvotro.nextgen.business.rules.di.override;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.SQLException;
import java.util.Map;

/**
 * Interface for Override classes.
 */
public interface IOverride {

	/**
	 * overrideResults method of the implementing classes
	 * @param map
	 * @throws EDBCException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws SQLException
	 * @throws Exception
	 */
	public void overrideResults(Map map) throws EDBCException, ApplicationException, FrameworkException, SQLException, Exception;

	/**
	 * generateAlerts method of the implementing classes
	 * @param map
	 * @throws EDBCException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void generateAlerts(Map map) throws EDBCException, ApplicationException, FrameworkException;
}

/*
 * Finds CI_APP_REGISTRATION rows whose APP_NUM equals the cargo's application number, through the
 * generated DAO's findWhere.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppRegistrationCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiAppRegistrationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of CI_APP_REGISTRATION: the finders its callers select by name.
 */
public class CiAppRegistrationDAO extends CiAppRegistrationGenDAO
{
	public CiAppRegistrationDAO()
	{
		super();
	}

	/**
	 * Rows where APP_NUM = ? (values: appNum).
	 */
	public CiAppRegistrationCargo[] findByAppNum(int maxRows, CiAppRegistrationCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("APP_NUM = ?", cargo.getAppNum());
		}
		catch (CheckedApplicationException e)
		{
			// A checked failure from the query is rethrown as GenericRunTimeException with the
			// same message and cause, so callers need no checked handling.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

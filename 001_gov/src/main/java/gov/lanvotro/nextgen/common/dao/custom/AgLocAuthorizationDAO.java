/*
 * Adds a lookup by individual id to the generated DAO, passing the id string straight to findWhere
 * as the single bound value.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.AgLocAuthorizationCargo;
import gov.lanvotro.nextgen.common.dao.generated.AgLocAuthorizationGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of AG_LOC_AUTHORIZATION: the finders its callers select by name.
 */
public class AgLocAuthorizationDAO extends AgLocAuthorizationGenDAO
{
	public AgLocAuthorizationDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public AgLocAuthorizationCargo[] findByIndvId(int maxRows, String indvId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", indvId);
		}
		catch (CheckedApplicationException e)
		{
			// Checked framework errors are rethrown unchecked, with the original message and the
			// cause kept for the caller's stack trace.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

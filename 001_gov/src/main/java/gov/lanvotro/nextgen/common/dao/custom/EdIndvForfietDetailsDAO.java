/*
 * Reads ED_INDV_FORFIET_DETAILS rows for one individual through the inherited findWhere,
 * rethrowing the framework's CheckedApplicationException as GenericRunTimeException with the same
 * message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvForfietDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvForfietDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of ED_INDV_FORFIET_DETAILS: the finders its callers select by name.
 */
public class EdIndvForfietDetailsDAO extends EdIndvForfietDetailsGenDAO
{
	public EdIndvForfietDetailsDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public EdIndvForfietDetailsCargo[] findByIndvId(int maxRows, EdIndvForfietDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			// Binds the cargo's indvId as the only parameter; a null cargo throws
			// NullPointerException here, before any query runs.
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

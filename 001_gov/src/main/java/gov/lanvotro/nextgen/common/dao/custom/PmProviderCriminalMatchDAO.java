/*
 * Finds the criminal match rows of one provider by binding its id into a one-parameter condition
 * for the inherited findWhere, and turns the checked exception into GenericRunTimeException with
 * the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCriminalMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderCriminalMatchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of PM_PROVIDER_CRIMINAL_MATCH: the finders its callers select by name.
 */
public class PmProviderCriminalMatchDAO extends PmProviderCriminalMatchGenDAO
{
	public PmProviderCriminalMatchDAO()
	{
		super();
	}

	/**
	 * Rows where PROVIDER_ID = ? (values: providerId).
	 */
	public PmProviderCriminalMatchCargo[] getPmProviderCriminalMatchDetails(int maxRows, int providerId) throws GenericRunTimeException
	{
		try
		{
			return findWhere("PROVIDER_ID = ?", providerId);
		}
		catch (CheckedApplicationException e)
		{
			// Callers need not declare the checked exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

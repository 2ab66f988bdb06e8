/*
 * Looks up the rows of the individual eligibility view for one individual id. Checked failures are
 * rethrown as runtime exceptions.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VCvEdMciIndvEligCargo;
import gov.lanvotro.nextgen.common.dao.generated.VCvEdMciIndvEligGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_CV_ED_MCI_INDV_ELIG: the finders its callers select by name.
 */
public class VCvEdMciIndvEligDAO extends VCvEdMciIndvEligGenDAO
{
	public VCvEdMciIndvEligDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public VCvEdMciIndvEligCargo[] findByIndv(int maxRows, VCvEdMciIndvEligCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			// The message and cause are kept, so callers see the original failure.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VRpEligDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * DAO of V_RP_ELIG_DETAILS: the finders its callers select by name.
 */
public class VRpEligDetailsDAO extends VRpEligDetailsGenDAO
{
	public VRpEligDetailsDAO()
	{
		super();
	}

	/**
	 * Rows where INDV_ID = ? (values: indvId).
	 */
	public VRpEligDetailsCargo[] findByIndividual(int maxRows, VRpEligDetailsCargo cargo) throws GenericRunTimeException
	{
		try
		{
			return findWhere("INDV_ID = ?", cargo.getIndvId());
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}

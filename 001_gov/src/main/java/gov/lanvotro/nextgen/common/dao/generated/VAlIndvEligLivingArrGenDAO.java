/*
 * Ties VAlIndvEligLivingArrCargo to V_AL_INDV_ELIG_LIVING_ARR by giving the FwTableDAO base class
 * fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAlIndvEligLivingArrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AL_INDV_ELIG_LIVING_ARR (history type 0, key ROWID).
 */
public class VAlIndvEligLivingArrGenDAO extends FwTableDAO<VAlIndvEligLivingArrCargo>
{
	public VAlIndvEligLivingArrGenDAO()
	{
		// The key array is empty; only the create and update user and date columns are listed.
		super(VAlIndvEligLivingArrCargo.class, "V_AL_INDV_ELIG_LIVING_ARR", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

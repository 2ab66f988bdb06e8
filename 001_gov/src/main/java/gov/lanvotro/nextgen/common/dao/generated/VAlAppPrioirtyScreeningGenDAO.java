/*
 * Ties VAlAppPrioirtyScreeningCargo to V_AL_APP_PRIOIRTY_SCREENING by giving the FwTableDAO base
 * class fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAlAppPrioirtyScreeningCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AL_APP_PRIOIRTY_SCREENING (history type 0, key ROWID).
 */
public class VAlAppPrioirtyScreeningGenDAO extends FwTableDAO<VAlAppPrioirtyScreeningCargo>
{
	public VAlAppPrioirtyScreeningGenDAO()
	{
		// The key array is empty, and only the create and update user and date columns are listed.
		super(VAlAppPrioirtyScreeningCargo.class, "V_AL_APP_PRIOIRTY_SCREENING", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

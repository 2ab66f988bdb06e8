/*
 * Configures the FwTableDAO base for V_AR_APP_PROG_INDV_PRIORITY rows in
 * VArAppProgIndvPriorityCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndvPriorityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AR_APP_PROG_INDV_PRIORITY (history type 0, key T3_INDV_ID).
 */
public class VArAppProgIndvPriorityGenDAO extends FwTableDAO<VArAppProgIndvPriorityCargo>
{
	public VArAppProgIndvPriorityGenDAO()
	{
		// T3_INDV_ID is the key, while T5_INDV_ID is an ordinary column; the ten names end with
		// the four audit columns.
		super(VArAppProgIndvPriorityCargo.class, "V_AR_APP_PROG_INDV_PRIORITY", 0,
				new String[] { "T3_INDV_ID" },
				new String[] { "T3_INDV_ID", "T1_APP_NUM", "T2_APP_NUM", "T2_EXPEDITED_SW", "T3_APP_NUM", "T5_INDV_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Binds InRcvCcubsIndvMchTfCargo to IN_RCV_CCUBS_INDV_MCH_TF by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvCcubsIndvMchTfCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_RCV_CCUBS_INDV_MCH_TF (history type 0, key ROWID).
 */
public class InRcvCcubsIndvMchTfGenDAO extends FwTableDAO<InRcvCcubsIndvMchTfCargo>
{
	public InRcvCcubsIndvMchTfGenDAO()
	{
		// The key array is empty. The six columns are CCUBS_INDICATOR_CD and INDV_ID, then the
		// CREATE_ and UPDATE_ columns.
		super(InRcvCcubsIndvMchTfCargo.class, "IN_RCV_CCUBS_INDV_MCH_TF", 0,
				new String[] {  },
				new String[] { "CCUBS_INDICATOR_CD", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

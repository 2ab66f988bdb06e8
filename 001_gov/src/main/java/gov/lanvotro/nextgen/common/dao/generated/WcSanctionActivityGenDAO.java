/*
 * Sets up an FwTableDAO for WcSanctionActivityCargo with a fixed table name, history type 0, key
 * SANCTION_SEQ_NUM and seven columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionActivityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_SANCTION_ACTIVITY (history type 0, key SANCTION_SEQ_NUM).
 */
public class WcSanctionActivityGenDAO extends FwTableDAO<WcSanctionActivityCargo>
{
	public WcSanctionActivityGenDAO()
	{
		// The key name is shared with WcSanctionGenDAO. SANCTION_ACTIVITY_CD and INDV_ID are the
		// only non-audit columns besides it.
		super(WcSanctionActivityCargo.class, "WC_SANCTION_ACTIVITY", 0,
				new String[] { "SANCTION_SEQ_NUM" },
				new String[] { "SANCTION_SEQ_NUM", "INDV_ID", "SANCTION_ACTIVITY_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures FwTableDAO for DC_PRIMARY_WAGE_EARNER with DcPrimaryWageEarnerCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryWageEarnerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PRIMARY_WAGE_EARNER (history type 0, key ROWID).
 */
public class DcPrimaryWageEarnerGenDAO extends FwTableDAO<DcPrimaryWageEarnerCargo>
{
	public DcPrimaryWageEarnerGenDAO()
	{
		// History type 0 with no key columns and seven names: CASE_NUM, INDV_ID, VOID_SW and the
		// four audit fields. There is no UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcPrimaryWageEarnerCargo.class, "DC_PRIMARY_WAGE_EARNER", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "INDV_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

/*
 * Configures the inherited FwTableDAO for DC_WAIVERS with DcWaiversCargo rows; only a constructor
 * is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcWaiversCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_WAIVERS (history type 0, key WAIVER_SEQ_NUM).
 */
public class DcWaiversGenDAO extends FwTableDAO<DcWaiversCargo>
{
	public DcWaiversGenDAO()
	{
		// Passes 0 with WAIVER_SEQ_NUM as the only key, repeated as the first of nine columns,
		// none of which is UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcWaiversCargo.class, "DC_WAIVERS", 0,
				new String[] { "WAIVER_SEQ_NUM" },
				new String[] { "WAIVER_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

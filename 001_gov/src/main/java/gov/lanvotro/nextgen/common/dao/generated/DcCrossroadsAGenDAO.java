/*
 * Gives access to DC_CROSSROADS_A rows as DcCrossroadsCargo objects, relying on FwTableDAO for all
 * behavior.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCrossroadsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CROSSROADS_A (history type 1, key ROWID).
 */
public class DcCrossroadsAGenDAO extends FwTableDAO<DcCrossroadsCargo>
{
	public DcCrossroadsAGenDAO()
	{
		// The 18 column names and the integer 1 match DcCrossroadsGenDAO exactly. Both also pass
		// an empty first array, so only the table name sets them apart.
		super(DcCrossroadsCargo.class, "DC_CROSSROADS_A", 1,
				new String[] { },
				new String[] { "BENEFIT_END_DT", "BENEFIT_START_DT", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"INDV_APP_CROSS_SW", "INDV_ID", "INDV_RECV_CROSS_DT", "INDV_RECV_CROSS_SW", "REPORT_DT",
						"VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

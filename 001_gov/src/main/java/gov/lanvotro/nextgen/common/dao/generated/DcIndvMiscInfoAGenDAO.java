/*
 * Ties DcIndvMiscInfoCargo to DC_INDV_MISC_INFO_A through FwTableDAO. It uses the same cargo,
 * number and 16 columns as DcIndvMiscInfoGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_MISC_INFO_A (history type 1, key ROWID).
 */
public class DcIndvMiscInfoAGenDAO extends FwTableDAO<DcIndvMiscInfoCargo>
{
	public DcIndvMiscInfoAGenDAO()
	{
		// Neither this class nor its pair passes a key name. The list ends with UNIQUE_TRANS_ID
		// and HISTORY_SEQ.
		super(DcIndvMiscInfoCargo.class, "DC_INDV_MISC_INFO_A", 1,
				new String[] { },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "LOSS_OF_EARNINGS_REASON_CD",
						"NAME", "REPORT_DT", "TIMELY_SW", "TYPE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

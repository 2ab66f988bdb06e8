/*
 * Configures FwTableDAO for DC_LTC_NON_COOP_A with DcLtcNonCoopCargo; the cargo class, history
 * type 1 and column names are the same as in DcLtcNonCoopGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_LTC_NON_COOP_A (history type 1, key ROWID).
 */
public class DcLtcNonCoopAGenDAO extends FwTableDAO<DcLtcNonCoopCargo>
{
	public DcLtcNonCoopAGenDAO()
	{
		// The key array is empty; the columns include the non-cooperation reason and detail ID,
		// the copay and rehab fields, the good-cause switch and the dates.
		super(DcLtcNonCoopCargo.class, "DC_LTC_NON_COOP_A", 1,
				new String[] { },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "FAILED_TO_PAY_COPAY",
						"GOOD_CAUSE_FOR_REFUSAL_SW", "INDV_ID", "NON_COOP_REASON", "NON_CORP_DETAIL_ID",
						"PARTICIPATE_IN_REHB_SW", "REPORT_DT", "TIMELY_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

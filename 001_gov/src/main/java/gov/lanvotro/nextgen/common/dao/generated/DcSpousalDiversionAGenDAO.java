/*
 * Maps DcSpousalDiversionCargo onto DC_SPOUSAL_DIVERSION_A through FwTableDAO, with the integer 1
 * and no key columns. DcSpousalDiversionGenDAO passes the same columns with SPOUSAL_DIVERSION_SEQ
 * as key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SPOUSAL_DIVERSION_A (history type 1, key ROWID).
 */
public class DcSpousalDiversionAGenDAO extends FwTableDAO<DcSpousalDiversionCargo>
{
	/**
	 * Every instance is built from the same constants.
	 */
	public DcSpousalDiversionAGenDAO()
	{
		// SPOUSAL_DIVERSION_SEQ heads the thirteen column names even though the key array is
		// empty.
		super(DcSpousalDiversionCargo.class, "DC_SPOUSAL_DIVERSION_A", 1,
				new String[] { },
				new String[] { "SPOUSAL_DIVERSION_SEQ", "COURT_ORDERED_OVER_MAX_SW", "EFF_BEGIN_DT", "EFF_END_DT",
						"INDV_ID", "MAX_SPOUSAL_DIVERSION_SW", "SPOUSAL_DIVERSION_AMT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

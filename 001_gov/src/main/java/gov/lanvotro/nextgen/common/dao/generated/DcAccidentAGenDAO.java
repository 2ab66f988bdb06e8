/*
 * Maps DC_ACCIDENT_A rows onto DcAccidentCargo with the same cargo and column list that
 * DcAccidentGenDAO passes for DC_ACCIDENT, so one cargo type serves both tables.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAccidentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ACCIDENT_A (history type 1, key ROWID).
 */
public class DcAccidentAGenDAO extends FwTableDAO<DcAccidentCargo>
{
	public DcAccidentAGenDAO()
	{
		// An empty key array is passed, and the fifteen columns end with UNIQUE_TRANS_ID and
		// HISTORY_SEQ.
		super(DcAccidentCargo.class, "DC_ACCIDENT_A", 1,
				new String[] { },
				new String[] { "ACCIDENT_SEQ_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "FIRST_NAME", "INDV_ID",
						"LAST_NAME", "REPORT_DT", "TIMELY_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

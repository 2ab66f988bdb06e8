/*
 * Maps DcFacilityCargo to the DC_FACILITY_A table through the inherited FwTableDAO code; the cargo
 * type is shared with DcFacilityGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_FACILITY_A (history type 1, key ROWID).
 */
public class DcFacilityAGenDAO extends FwTableDAO<DcFacilityCargo>
{
	public DcFacilityAGenDAO()
	{
		// The 24 columns repeat DcFacilityGenDAO's list in order. With the key array empty,
		// FACILITY_ID is an ordinary column here rather than the key.
		super(DcFacilityCargo.class, "DC_FACILITY_A", 1,
				new String[] { },
				new String[] { "FACILITY_ID", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "ENTERED_HOSP_DT",
						"EXPECTED_TO_LEAVE_DT", "EXPECTED_TO_MOVE_SW", "FACILITY_ENTERED_DT", "FACILITY_LEFT_DT",
						"FACILITY_NUM", "FACILITY_TYPE_CD", "INDV_ID", "INDV_IN_FACILITY30_DAYS_SW",
						"MORE_THAN30_DAYS_SW", "REPORT_DT", "RETURN_HOME_WITHIN6_MON_SW", "TIMELY_SW", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

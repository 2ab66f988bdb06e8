/*
 * Ties DcIndvHhStatusCargo to DC_INDV_HH_STATUS_B through FwTableDAO, set up by its constructor
 * alone. Its arguments match the A and unsuffixed DAOs except for the table name.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_INDV_HH_STATUS_B, the base rows of DC_INDV_HH_STATUS (history type 2, key ROWID).
 */
public class DcIndvHhStatusBGenDAO extends FwTableDAO<DcIndvHhStatusCargo>
{
	public DcIndvHhStatusBGenDAO()
	{
		// Passes an empty first array and 27 columns. Because all three DAOs share one cargo
		// class, editing one of the three lists without the others would leave them disagreeing
		// over that cargo.
		super(DcIndvHhStatusCargo.class, "DC_INDV_HH_STATUS_B", 2,
				new String[] {  },
				new String[] { "ABSENT_REASON_CD", "ARCHIVE_DT", "CASE_NUM", "DAYS_WITH_CARETAKER_NUM",
						"ESTIMATED_ABSENT_RETURN_DT", "HOUSEHOLD_VRF_CD", "IN_HOUSEHOLD_SW", "INDV_ID",
						"INTENDS_TO_RETURN_SW", "JOINT_PERCNT_FS", "MOVED_IN_HOUSEHOLD_EFF_DT",
						"MOVED_OUT_OF_HOUSEHOLD_EFF_DT", "TEMP_ABSENT_VRF_CD", "TIMELY_SW", "VERF_RECEIVED_DT",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}

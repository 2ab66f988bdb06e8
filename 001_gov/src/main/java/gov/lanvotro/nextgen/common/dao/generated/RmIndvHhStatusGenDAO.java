/*
 * Configures FwTableDAO for RM_INDV_HH_STATUS with RmIndvHhStatusCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmIndvHhStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_INDV_HH_STATUS (history type 0, key ROWID).
 */
public class RmIndvHhStatusGenDAO extends FwTableDAO<RmIndvHhStatusCargo>
{
	/**
	 * Takes no arguments, so each instance is configured identically.
	 */
	public RmIndvHhStatusGenDAO()
	{
		// The key array is empty. After the audit columns come household and facility fields such
		// as IN_HOUSEHOLD_SW, FACILITY_ENTERED_DT and the moved-in and moved-out dates, together
		// with INDV_ID, HH_SEQ_NUM and the RMC_ pair.
		super(RmIndvHhStatusCargo.class, "RM_INDV_HH_STATUS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_CD", "BEGIN_DT", "COMPLETION_STATUS_CD", "DAYS_WITH_CARETAKER_NUM", "DOB_DT",
						"FACILITY_ENTERED_DT", "FACILITY_LEFT_DT", "FACILITY_TYPE_CD", "HH_SEQ_NUM",
						"IN_HOUSEHOLD_SW", "INDV_ID", "INTENDS_TO_RETURN_SW", "IS_LOCATION_KNOWN_SW", "LA_TYPE_CD",
						"MOVED_IN_HOUSEHOLD_EFF_DT", "MOVED_OUT_OF_HOUSEHOLD_EFF_DT", "REPORT_DT",
						"RESIDES_CARETAKER30_DAYS_SW", "RMC_CHANGE_SEQ_NUM", "RMC_TRACK_ID", "SSN" });
	}
}

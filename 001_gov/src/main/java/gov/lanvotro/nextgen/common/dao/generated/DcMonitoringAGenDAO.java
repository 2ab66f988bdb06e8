/*
 * Binds DcMonitoringCargo to DC_MONITORING_A through FwTableDAO, with setting 1 and an empty key
 * array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MONITORING_A (history type 1, key ROWID).
 */
public class DcMonitoringAGenDAO extends FwTableDAO<DcMonitoringCargo>
{
	public DcMonitoringAGenDAO()
	{
		// Passes the same twenty columns as DcMonitoringGenDAO, which alone keys them on
		// MONITOR_ID.
		super(DcMonitoringCargo.class, "DC_MONITORING_A", 1,
				new String[] { },
				new String[] { "MONITOR_ID", "EFF_BEGIN_DT", "EFF_END_DT", "FOLLOWUP_NURSE_PH_NUM", "INDV_ID",
						"INTERVIEW_DATE", "INTERVIEWER_FIRST_NAME", "INTERVIEWER_LAST_NAME", "INTERVIEWER_MID_NAME",
						"INTERVIEWER_PH_NUM", "MONITORING_STATUS_CD", "NURSE_FIRST_NAME", "NURSE_LAST_NAME",
						"NURSE_MID_NAME", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

/*
 * Configures an FwTableDAO for WcReconPartHrsCargo with a fixed table name, history type 0, key
 * ACTIVITY_ASSIGNMENT_SEQ_NUM and fourteen columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcReconPartHrsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_RECON_PART_HRS (history type 0, key ACTIVITY_ASSIGNMENT_SEQ_NUM).
 */
public class WcReconPartHrsGenDAO extends FwTableDAO<WcReconPartHrsCargo>
{
	public WcReconPartHrsGenDAO()
	{
		// COMPLETED_HOURS, EXCUSED_HOURS, FED_HOLIDAY_HOURS and SCHEDULED_ACTIVITY_HOURS are
		// separate columns. The key name matches that of WcActivityAssignmentGenDAO.
		super(WcReconPartHrsCargo.class, "WC_RECON_PART_HRS", 0,
				new String[] { "ACTIVITY_ASSIGNMENT_SEQ_NUM" },
				new String[] { "ACTIVITY_ASSIGNMENT_SEQ_NUM", "ACTIVITY_CD", "ACTIVITY_TYPE_CD",
						"ACTIVITY_VERIFICATION_CD", "COMPLETED_HOURS", "ENROLLMENT_MONTH", "EXCUSED_HOURS",
						"FED_HOLIDAY_HOURS", "INDV_ID", "SCHEDULED_ACTIVITY_HOURS", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

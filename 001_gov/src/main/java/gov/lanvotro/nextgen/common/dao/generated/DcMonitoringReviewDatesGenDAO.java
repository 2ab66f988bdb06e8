/*
 * Configures the framework's generic FwTableDAO for DcMonitoringReviewDatesCargo rows of
 * DC_MONITORING_REVIEW_DATES; the class has no other members, so every read and write is
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReviewDatesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MONITORING_REVIEW_DATES (history type 0, key ROWID).
 */
public class DcMonitoringReviewDatesGenDAO extends FwTableDAO<DcMonitoringReviewDatesCargo>
{
	public DcMonitoringReviewDatesGenDAO()
	{
		// Passes an empty key array and eleven columns that end with the four create and update
		// audit fields, with no UNIQUE_TRANS_ID or HISTORY_SEQ beside the flag 0.
		super(DcMonitoringReviewDatesCargo.class, "DC_MONITORING_REVIEW_DATES", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EDG_NUM", "MONITORING_REVIEW_COMP_DT", "MONITORING_REVIEW_DUE_DT",
						"MONITORING_REVIEW_START_DT", "MONITORING_REVIEW_TIMELY_SW", "TYPE_OF_ASSISTANCE_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

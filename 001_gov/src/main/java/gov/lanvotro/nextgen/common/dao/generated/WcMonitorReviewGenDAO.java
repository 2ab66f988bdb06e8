/*
 * Sets up an FwTableDAO for WcMonitorReviewCargo with a fixed table name, history type 0, key
 * MONITOR_SEQ_NUM and ten columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcMonitorReviewCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_MONITOR_REVIEW (history type 0, key MONITOR_SEQ_NUM).
 */
public class WcMonitorReviewGenDAO extends FwTableDAO<WcMonitorReviewCargo>
{
	public WcMonitorReviewGenDAO()
	{
		// No INDV_ID column is listed here, unlike WcMonitorReviewChecklstGenDAO, which shares the
		// key name.
		super(WcMonitorReviewCargo.class, "WC_MONITOR_REVIEW", 0,
				new String[] { "MONITOR_SEQ_NUM" },
				new String[] { "MONITOR_SEQ_NUM", "PROG_NUMBER", "REVIEW_DT", "REVIEW_STATUS_CD", "REVIEWER_ID",
						"SUPERVISOR_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

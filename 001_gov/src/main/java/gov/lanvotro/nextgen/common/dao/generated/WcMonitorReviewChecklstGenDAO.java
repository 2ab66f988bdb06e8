/*
 * Configures an FwTableDAO for WcMonitorReviewChecklstCargo with a fixed table name, history type
 * 0, key MONITOR_SEQ_NUM and eight columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcMonitorReviewChecklstCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_MONITOR_REVIEW_CHECKLST (history type 0, key MONITOR_SEQ_NUM).
 */
public class WcMonitorReviewChecklstGenDAO extends FwTableDAO<WcMonitorReviewChecklstCargo>
{
	public WcMonitorReviewChecklstGenDAO()
	{
		// The key name is the same as in WcMonitorReviewGenDAO. DETAILS_COLLECTED_SW and VOID_SW
		// also appear in WcSuppRevwIndvChklstGenDAO.
		super(WcMonitorReviewChecklstCargo.class, "WC_MONITOR_REVIEW_CHECKLST", 0,
				new String[] { "MONITOR_SEQ_NUM" },
				new String[] { "MONITOR_SEQ_NUM", "DETAILS_COLLECTED_SW", "INDV_ID", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

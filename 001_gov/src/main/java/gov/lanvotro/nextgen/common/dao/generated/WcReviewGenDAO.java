/*
 * Configures an FwTableDAO for WcReviewCargo with a fixed table name, history type 0, key
 * REVIEW_SEQ_NUM and nine columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcReviewCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_REVIEW (history type 0, key REVIEW_SEQ_NUM).
 */
public class WcReviewGenDAO extends FwTableDAO<WcReviewCargo>
{
	public WcReviewGenDAO()
	{
		// The same key name is used by WcSuppRevwIndvChklstGenDAO. The audit fields close the
		// list, as in every DAO here.
		super(WcReviewCargo.class, "WC_REVIEW", 0,
				new String[] { "REVIEW_SEQ_NUM" },
				new String[] { "REVIEW_SEQ_NUM", "PROGRAM_NUM", "REVIEW_DT", "REVIEW_STATUS_CD", "WORC_SUPERVISOR_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Ties IbExParteReviewRequestCargo to IB_EX_PARTE_REVIEW_REQUEST, keyed on REQUEST_SEQ_NUM, by
 * passing constant arguments to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IB_EX_PARTE_REVIEW_REQUEST (history type 0, key REQUEST_SEQ_NUM).
 */
public class IbExParteReviewRequestGenDAO extends FwTableDAO<IbExParteReviewRequestCargo>
{
	public IbExParteReviewRequestGenDAO()
	{
		// REQUEST_SEQ_NUM is both the single key and the first of 17 columns. The rest hold case,
		// individual, period, request and switch fields, and the list ends with the four stamp
		// columns.
		super(IbExParteReviewRequestCargo.class, "IB_EX_PARTE_REVIEW_REQUEST", 0,
				new String[] { "REQUEST_SEQ_NUM" },
				new String[] { "REQUEST_SEQ_NUM", "CASE_NUM", "CASE_RECORD_LOCATED_SW", "INDV_ID",
						"INFORMATION_RECEIVED_DT", "OFFICE_NUM", "PERIOD_BEGIN_DT", "PERIOD_END_DT",
						"REQUEST_CASE_NUM", "REQUEST_DESCRIPTION", "REQUEST_DT", "REQUEST_PROCESSED_SW", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

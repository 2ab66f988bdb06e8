/*
 * Configures an FwTableDAO for WcPaymentDetailsCargo with a fixed table name, history type 0, key
 * ACTIVITY_ASSIGNMENTS_SEQ_NUM and fifteen columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcPaymentDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_PAYMENT_DETAILS (history type 0, key ACTIVITY_ASSIGNMENTS_SEQ_NUM).
 */
public class WcPaymentDetailsGenDAO extends FwTableDAO<WcPaymentDetailsCargo>
{
	public WcPaymentDetailsGenDAO()
	{
		// PAYMENT_DETAILS_SEQ_NUM and VENDOR_ID are plain columns. The key is spelled
		// ACTIVITY_ASSIGNMENTS_SEQ_NUM, unlike the ACTIVITY_ASSIGNMENT_SEQ_NUM key of
		// WcActivityAssignmentGenDAO.
		super(WcPaymentDetailsCargo.class, "WC_PAYMENT_DETAILS", 0,
				new String[] { "ACTIVITY_ASSIGNMENTS_SEQ_NUM" },
				new String[] { "ACTIVITY_ASSIGNMENTS_SEQ_NUM", "ACTIVITY_CD", "EXPENSE_CD", "EXPENSE_PAYMENT_DT",
						"EXPENSE_TYPE_CD", "INDV_ID", "PAYMENT_AMOUNT", "PAYMENT_DETAILS_SEQ_NUM",
						"PAYMENT_METHOD_CD", "PAYMENT_TYPE", "VENDOR_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures an FwTableDAO for VWcPaymentVendorDtlsCargo through one fixed constructor call: table
 * name, history type 0, key ACTIVITY_ASSIGNMENTS_SEQ_NUM and nine columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VWcPaymentVendorDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_WC_PAYMENT_VENDOR_DTLS (history type 0, key ACTIVITY_ASSIGNMENTS_SEQ_NUM).
 */
public class VWcPaymentVendorDtlsGenDAO extends FwTableDAO<VWcPaymentVendorDtlsCargo>
{
	public VWcPaymentVendorDtlsGenDAO()
	{
		// Every name in the column list, key included, also appears in the column list of
		// WcPaymentDetailsGenDAO.
		super(VWcPaymentVendorDtlsCargo.class, "V_WC_PAYMENT_VENDOR_DTLS", 0,
				new String[] { "ACTIVITY_ASSIGNMENTS_SEQ_NUM" },
				new String[] { "ACTIVITY_ASSIGNMENTS_SEQ_NUM", "ACTIVITY_CD", "EXPENSE_CD", "INDV_ID",
						"PAYMENT_DETAILS_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

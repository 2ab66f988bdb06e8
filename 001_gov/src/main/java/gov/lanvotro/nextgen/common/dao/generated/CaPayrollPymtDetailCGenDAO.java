/*
 * Hands the CA_PAYROLL_PYMT_DETAIL_C layout to FwTableDAO so CaPayrollPymtDetailCCargo rows are
 * served by inherited methods; nothing else is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollPymtDetailCCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CA_PAYROLL_PYMT_DETAIL_C (history type 0, key BATCH_CONTROL_SEQ_NUM).
 */
public class CaPayrollPymtDetailCGenDAO extends FwTableDAO<CaPayrollPymtDetailCCargo>
{
	public CaPayrollPymtDetailCGenDAO()
	{
		// Keyed only by BATCH_CONTROL_SEQ_NUM, so PAYMENT_SEQ_NUM, INVOICE_NUM and ROWID are plain
		// columns among the twelve.
		super(CaPayrollPymtDetailCCargo.class, "CA_PAYROLL_PYMT_DETAIL_C", 0,
				new String[] { "BATCH_CONTROL_SEQ_NUM" },
				new String[] { "BATCH_CONTROL_SEQ_NUM", "BATCH_AGENCY_CD", "BATCH_DT", "INVOICE_NUM", "PAYMENT_SEQ_NUM",
						"ROWID", "VENDOR_EIN_IND", "VENDOR_TAX_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

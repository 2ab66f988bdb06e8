/*
 * Configures an FwTableDAO over PtSubPaymentCargo for PT_SUB_PAYMENT; the constructor passes the
 * table name, history type, key and column list to the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtSubPaymentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_SUB_PAYMENT (history type 0, key PAYMENT_ID).
 */
public class PtSubPaymentGenDAO extends FwTableDAO<PtSubPaymentCargo>
{
	public PtSubPaymentGenDAO()
	{
		// PAYMENT_ID is the sole key and leads the 21 columns; the other payment fields follow in
		// alphabetical order, ahead of the four create and update audit columns.
		super(PtSubPaymentCargo.class, "PT_SUB_PAYMENT", 0,
				new String[] { "PAYMENT_ID" },
				new String[] { "PAYMENT_ID", "ATTENDANCE_AMT", "BUDGETAMOUNT", "CALC_COPAY_AMT", "CASE_FIPS_CD",
						"CASE_NUM", "ENRLMNT_ID", "EXPENDITURE_AMOUNT", "FD_CARE_AMT", "FNDG_PROG_CD", "LOCALITY",
						"MANUAL_ADJMT_AMT", "PAYMENTDATE", "PD_CARE_AMT", "REG_FEE_AMT", "SERVICE_PRD_DT",
						"SUB_PAYMENT_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

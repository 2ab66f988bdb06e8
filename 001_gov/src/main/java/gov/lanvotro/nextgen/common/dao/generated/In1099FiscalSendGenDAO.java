/*
 * Ties In1099FiscalSendCargo to IN_1099_FISCAL_SEND. Note that the table name has an underscore
 * after IN that the class name lacks.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1099FiscalSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_1099_FISCAL_SEND (history type 0, key ROWID).
 */
public class In1099FiscalSendGenDAO extends FwTableDAO<In1099FiscalSendCargo>
{
	public In1099FiscalSendGenDAO()
	{
		// The key array is empty. Of the 34 columns, 29 carry a B_ prefix, including twelve
		// payment amounts numbered 1 to 9 and A to C; USER and the four stamp columns follow them.
		super(In1099FiscalSendCargo.class, "IN_1099_FISCAL_SEND", 0,
				new String[] {  },
				new String[] { "B_FIRST_PAYEE_NAME", "B_FOREIGN_CNTRY_IND", "B_NAME_CNTRL", "B_PAY_AMT1", "B_PAY_AMT2",
						"B_PAY_AMT3", "B_PAY_AMT4", "B_PAY_AMT5", "B_PAY_AMT6", "B_PAY_AMT7", "B_PAY_AMT8",
						"B_PAY_AMT9", "B_PAY_AMT_A", "B_PAY_AMT_B", "B_PAY_AMT_C", "B_PAY_YEAR", "B_PAYEE_CITY",
						"B_PAYEE_MAILING_ADDR", "B_PAYEE_STATE", "B_PAYEE_ZIP", "B_PAYEE_ZIP_EXT",
						"B_PAYERS_ACCT_NO", "B_RECORD_TYPE", "B_SECOND_PAYEE_NAME", "B_SPEC_DATA_ENTRIES",
						"B_STATE_CODE", "B_TAXPAYER_ID_NO", "B_TOTAL_PAYMENT", "B_TYPE_OF_TIN", "USER",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps DC_ADDITIONAL_EXPENSE_DTLS_A rows onto DcAdditionalExpenseDtlsCargo; its twenty column
 * names are the ones DcAdditionalExpenseDtlsGenDAO passes, in the same order.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ADDITIONAL_EXPENSE_DTLS_A (history type 1, key ROWID).
 */
public class DcAdditionalExpenseDtlsAGenDAO extends FwTableDAO<DcAdditionalExpenseDtlsCargo>
{
	public DcAdditionalExpenseDtlsAGenDAO()
	{
		// Neither this DAO nor the base one names a key column; UNIQUE_TRANS_ID and HISTORY_SEQ
		// are the last two entries.
		super(DcAdditionalExpenseDtlsCargo.class, "DC_ADDITIONAL_EXPENSE_DTLS_A", 1,
				new String[] { },
				new String[] { "END_DATE", "EXPENSE_TYPE_CD", "FIRST_PYMNT_DT", "FREQUENCY_CD", "INDV_ID",
						"IS_DYNA_RECORD", "MONTHLY_AMT", "SECOND_PYMNT_DT", "SEQUENCE_NUMBER", "START_DATE",
						"VERIFICATION", "VOID_SW", "WORKSHEET_END_DT", "WORKSHEET_START_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

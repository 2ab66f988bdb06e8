/*
 * Gives IN_NDVERIFY_WSI_CLAIM_A a table DAO typed on InNdverifyWsiClaimCargo, the same cargo class
 * InNdverifyWsiClaimGenDAO uses, so records of both tables share one type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyWsiClaimCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_NDVERIFY_WSI_CLAIM_A (history type 1, key ROWID).
 */
public class InNdverifyWsiClaimAGenDAO extends FwTableDAO<InNdverifyWsiClaimCargo>
{
	public InNdverifyWsiClaimAGenDAO()
	{
		// Passes the integer 1 and an empty key array. SOURCE_ID heads the column list here only
		// as an ordinary column, and UNIQUE_TRANS_ID and HISTORY_SEQ follow the audit columns.
		super(InNdverifyWsiClaimCargo.class, "IN_NDVERIFY_WSI_CLAIM_A", 1,
				new String[] { },
				new String[] { "SOURCE_ID", "CLAIM_STATUS", "CURRENT_AS_OF_DT", "DATE_RECEIVED", "DATE_SEARCHED",
						"DOB_DT", "EMPLOYER_NAME", "FIRST_NAME", "GENDER", "INDV_ID", "INJURY", "INJURY_DATE",
						"LAST_NAME", "MIDDLE_NAME", "PAY_STATUS", "RECORD_TYPE", "RESULTS_RETURNED", "SEARCHED_BY",
						"SEQUENCE_NUM", "SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

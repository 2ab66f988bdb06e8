/*
 * Binds table V_ED_ELIGIBILITY_RECERT_DATES to VEdEligibilityRecertDatesCargo, with its data
 * access inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ED_ELIGIBILITY_RECERT_DATES (history type 0, key ROWID).
 */
public class VEdEligibilityRecertDatesGenDAO extends FwTableDAO<VEdEligibilityRecertDatesCargo>
{
	public VEdEligibilityRecertDatesGenDAO()
	{
		// The key array is empty, although 21 data columns are listed. T1_CASE_NUM, T1_EDG_NUM and
		// T2_EDG_NUM are among them, and none of them is passed as a key; the create and update
		// user and date fields close the list.
		super(VEdEligibilityRecertDatesCargo.class, "V_ED_ELIGIBILITY_RECERT_DATES", 0,
				new String[] {  },
				new String[] { "CERT_OVERRIDE_SW", "CG_STATUS_CD", "CURRENT_ELIG_IND", "EDBC_RUN_DT",
						"ESTIMATED_ELIG_END_DT", "FORM2240_RECEIVED_DT", "PAYMENT_BEG_DT", "PRIMARY_WORKER_ID",
						"RECERT_REVIEW_DUE_DT", "RECERT_REVIEW_START_DT", "REVIEW_PACKET_RECEIVED_DT",
						"REVIEW_PENDING_CD", "SECOND_PARTY_REVIEWER_ID", "T1_CASE_NUM", "T1_CMA_GROUP_NUM",
						"T1_EDG_NUM", "T1_PROGRAM_CD", "T1_SEMI_ANNUAL_REVIEW_DT", "T2_EDG_NUM", "T2_PROGRAM_CD",
						"TARGET_PERSON_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

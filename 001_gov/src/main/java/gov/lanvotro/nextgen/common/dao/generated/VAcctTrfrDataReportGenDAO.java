/*
 * Ties VAcctTrfrDataReportCargo to V_ACCT_TRFR_DATA_REPORT by handing the FwTableDAO base class a
 * fixed table name, history type, key array and column list from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAcctTrfrDataReportCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ACCT_TRFR_DATA_REPORT (history type 0, key APPLICATION_ID).
 */
public class VAcctTrfrDataReportGenDAO extends FwTableDAO<VAcctTrfrDataReportCargo>
{
	public VAcctTrfrDataReportGenDAO()
	{
		// APPLICATION_ID alone is the key and heads forty-nine columns: one key, forty-four data
		// columns and the four create and update columns. HOUSEHOLD_ID, REFERRAL_ID, TRANSFER_ID
		// and T2_INDV_ID are identifiers listed only as ordinary columns, and names such as
		// REF_ACITIVITY_ELIG_REASON and MARRIED_FILLING_JOINTLY_IND are spelled as they stand.
		super(VAcctTrfrDataReportCargo.class, "V_ACCT_TRFR_DATA_REPORT", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "ABSENT_PARENT_IND", "AMERICAN_INDIAN_ALASKA_IND", "APP_CREATE_DT",
						"APPLICATION_SIG", "ATTESTED_CARETAKER_IND", "ATTESTED_DISABLED",
						"ATTESTED_LONG_TERM_CARE", "DEPENDENT_IND", "DOB", "DOC_EXP_DATE", "DOC_NO", "DOC_TYPE",
						"DOC_TYPE_OTHER", "ELIGIBLE_ITU_IND", "FIRST_NAME", "GENDER_CD", "HOH_SW", "HOUSEHOLD_ID",
						"IS_MARRIED_IND", "LAST_NAME", "MAPS_INDIAN_TRIBE_ST", "MARRIED_FILLING_JOINTLY_IND",
						"MED_BILL90_IND", "MIDDLE_NAME", "NATURALIZED_CITIZEN_IND", "NO_BABIES_DUE",
						"ORIG_SIGNATURE_DT", "PERSON_TRIBE_IND", "PREGNANT_IND", "RECV_IHS_IND",
						"REF_ACITIVITY_ELIG_REASON", "REF_ACTIVITY_REASON", "REFERRAL_ID", "SSN", "STUDENT_IND",
						"SUFFIX_NAME", "T2_INDV_ID", "TAX_FILER_IND", "TEMP_OUTSTAY_IND", "TRANSFER_ID",
						"TRIBE_NAME", "US_CITIZEN_IND", "VERIFIED_VETERAL_STATUS_IND", "VETERAN_STATUS_IND",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

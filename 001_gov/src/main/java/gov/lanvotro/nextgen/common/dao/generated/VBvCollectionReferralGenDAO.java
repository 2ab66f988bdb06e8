/*
 * Configures the FwTableDAO base for V_BV_COLLECTION_REFERRAL rows in VBvCollectionReferralCargo,
 * passing 25 column names.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VBvCollectionReferralCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_BV_COLLECTION_REFERRAL (history type 0, key PERIOD_END_SEQ).
 */
public class VBvCollectionReferralGenDAO extends FwTableDAO<VBvCollectionReferralCargo>
{
	/**
	 * Takes no arguments, so every instance gets the same mapping.
	 */
	public VBvCollectionReferralGenDAO()
	{
		// PERIOD_END_SEQ is the only key; COLLECTION_REFERRAL_ID, CLAIM_ID and
		// T1_COLLECTION_SEQ_NUM are listed as ordinary columns, and none of them is passed in the
		// key array.
		super(VBvCollectionReferralCargo.class, "V_BV_COLLECTION_REFERRAL", 0,
				new String[] { "PERIOD_END_SEQ" },
				new String[] { "PERIOD_END_SEQ", "ASSESSMENT_NUM", "BALANCE_AMT", "CASE_NUM", "CLAIM_ID",
						"CLAIM_LOCATION_CD", "COLLECTION_AGENCY_CD", "COLLECTION_REFERRAL_ID", "COUNTY_CD",
						"DELINQUENCY_AMT", "DELINQUENCY_DT", "DISTRICT_CD", "INDV_ID", "LIABLE_INDV_FIRST_NAME",
						"LIABLE_INDV_LAST_NAME", "LIABLE_INDV_MID_NAME", "NOTICE_SENT_DT", "PROGRAM_CD",
						"SSN_TAX_ID", "STATUS_CD", "T1_COLLECTION_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

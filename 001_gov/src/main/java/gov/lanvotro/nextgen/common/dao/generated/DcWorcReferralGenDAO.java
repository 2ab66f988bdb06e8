/*
 * Maps DcWorcReferralCargo onto DC_WORC_REFERRAL through FwTableDAO. It names
 * WORC_REFERRAL_SEQ_NUM as the single key column and ties that column to the database sequence
 * DC_WORC_REFERRAL_1SQ.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_WORC_REFERRAL (history type 1, key WORC_REFERRAL_SEQ_NUM).
 */
public class DcWorcReferralGenDAO extends FwTableDAO<DcWorcReferralCargo>
{
	/**
	 * No arguments, so nothing varies between instances.
	 */
	public DcWorcReferralGenDAO()
	{
		// The key column also opens the column list. The list is identical to the one
		// DcWorcReferralAGenDAO passes.
		super(DcWorcReferralCargo.class, "DC_WORC_REFERRAL", 1,
				new String[] { "WORC_REFERRAL_SEQ_NUM" },
				new String[] { "WORC_REFERRAL_SEQ_NUM", "AGENCY_CD", "APP_DT_TIME", "CASE_NUM", "ENROLLMENT_START_DATE",
						"ENRROLL_END_DATE", "GOOD_CAUSE_END_DT", "GOOD_CAUSE_REASON", "GOOD_CAUSE_START_DT",
						"INDV_ID", "PAP_MET", "PART_STATUS_CD", "PROCESS_ID", "PROG_NUMBER", "PROG_PH_NUMBER",
						"REFERRED_DT", "REFERRED_TO_CD", "STATUS", "TRANSFER_SW", "UPFRONT_ELIG_MET", "VOLUNTEER",
						"WORC_START_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
		// Java requires the superclass constructor to run first, so this call comes after super.
		// It links the key column to DC_WORC_REFERRAL_1SQ, and the _A DAO makes no such call.
		sequence("WORC_REFERRAL_SEQ_NUM", "DC_WORC_REFERRAL_1SQ");
	}
}

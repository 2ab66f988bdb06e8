/*
 * Sets up an FwTableDAO for VWorcReferralInbCargo with a fixed table name, history type 0, key
 * WORC_REFERRAL_SEQ_NUM and twenty-one columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcReferralInbCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_WORC_REFERRAL_INB (history type 0, key WORC_REFERRAL_SEQ_NUM).
 */
public class VWorcReferralInbGenDAO extends FwTableDAO<VWorcReferralInbCargo>
{
	public VWorcReferralInbGenDAO()
	{
		// DOB_DT, SSN, STATUS, WORC_START_DT and the name columns also appear in
		// WcWorcReferralInbGenDAO, which passes an empty key array.
		super(VWorcReferralInbCargo.class, "V_WORC_REFERRAL_INB", 0,
				new String[] { "WORC_REFERRAL_SEQ_NUM" },
				new String[] { "WORC_REFERRAL_SEQ_NUM", "CASE_MANAGER_ID", "DOB_DT", "FIRST_NAME", "GENDER_CD", "INDV_ID",
						"LAST_NAME", "MID_NAME", "OFFICE_NAME", "OFFICE_NUM", "PROGRAM_NUM", "REFERRED_TO_CD",
						"SSN", "STATUS", "SUFX_NAME", "USER_ID", "WORC_START_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

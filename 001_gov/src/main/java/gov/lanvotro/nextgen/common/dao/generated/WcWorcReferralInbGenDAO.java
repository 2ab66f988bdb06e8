/*
 * Sets up an FwTableDAO for WcWorcReferralInbCargo with a fixed table name, history type 0 and
 * sixteen columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcWorcReferralInbCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_WORC_REFERRAL_INB (history type 0, key ROWID).
 */
public class WcWorcReferralInbGenDAO extends FwTableDAO<WcWorcReferralInbCargo>
{
	public WcWorcReferralInbGenDAO()
	{
		// The key array is empty, so ID is an ordinary column here. PROGRAM_CD stands where
		// VWorcReferralInbGenDAO lists PROGRAM_NUM.
		super(WcWorcReferralInbCargo.class, "WC_WORC_REFERRAL_INB", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "DOB_DT", "FIRST_NAME", "GENDER_CD", "ID", "LAST_NAME", "MID_NAME",
						"PROGRAM_CD", "SSN", "STATUS", "SUFX_NAME", "WORC_START_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures the inherited FwTableDAO for VWcIndvDetailsCargo under V_WC_INDV_DETAILS, keyed on
 * WORC_REFERRAL_SEQ_NUM, with a sixteen-column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_WC_INDV_DETAILS (history type 0, key WORC_REFERRAL_SEQ_NUM).
 */
public class VWcIndvDetailsGenDAO extends FwTableDAO<VWcIndvDetailsCargo>
{
	public VWcIndvDetailsGenDAO()
	{
		// WORC_REFERRAL_SEQ_NUM is the only key, even though CASE_NUM and INDV_ID are listed too.
		// Eleven further data columns follow it before the four audit columns.
		super(VWcIndvDetailsCargo.class, "V_WC_INDV_DETAILS", 0,
				new String[] { "WORC_REFERRAL_SEQ_NUM" },
				new String[] { "WORC_REFERRAL_SEQ_NUM", "CASE_NUM", "DOB_DT", "FIRST_NAME", "GENDER_CD", "INDV_ID",
						"LAST_NAME", "MID_NAME", "REFERRED_DT", "REFERRED_TO_CD", "SUFX_NAME", "WORC_START_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

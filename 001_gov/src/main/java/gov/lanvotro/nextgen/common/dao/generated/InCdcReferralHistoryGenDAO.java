/*
 * Binds IN_CDC_REFERRAL_HISTORY to InCdcReferralHistoryCargo with history type 0 and PROVIDER_ID
 * as key; other columns link a provider to a case, an individual and an assignment begin date.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InCdcReferralHistoryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CDC_REFERRAL_HISTORY (history type 0, key PROVIDER_ID).
 */
public class InCdcReferralHistoryGenDAO extends FwTableDAO<InCdcReferralHistoryCargo>
{
	public InCdcReferralHistoryGenDAO()
	{
		// Only PROVIDER_ID is in the key array, though CASE_NUM and INDV_ID are also listed.
		super(InCdcReferralHistoryCargo.class, "IN_CDC_REFERRAL_HISTORY", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "ASSIGN_BEG_DT", "CASE_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

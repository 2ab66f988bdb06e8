/*
 * Binds InDlegReferralHistoryCargo to IN_DLEG_REFERRAL_HISTORY by passing fixed table metadata to
 * the FwTableDAO constructor. The class adds no state or methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InDlegReferralHistoryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_DLEG_REFERRAL_HISTORY (history type 0, key INDV_ID).
 */
public class InDlegReferralHistoryGenDAO extends FwTableDAO<InDlegReferralHistoryCargo>
{
	public InDlegReferralHistoryGenDAO()
	{
		// INDV_ID is the single key and also the first of five columns; the four CREATE_ and
		// UPDATE_ columns follow it.
		super(InDlegReferralHistoryCargo.class, "IN_DLEG_REFERRAL_HISTORY", 0,
				new String[] { "INDV_ID" },
				new String[] { "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Binds IN_CCUBS_REFERRALS to InCcubsReferralsCargo with history type 0, no key columns and a
 * column list limited to the create and update user and date audit fields.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InCcubsReferralsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CCUBS_REFERRALS (history type 0, key ROWID).
 */
public class InCcubsReferralsGenDAO extends FwTableDAO<InCcubsReferralsCargo>
{
	public InCcubsReferralsGenDAO()
	{
		super(InCcubsReferralsCargo.class, "IN_CCUBS_REFERRALS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

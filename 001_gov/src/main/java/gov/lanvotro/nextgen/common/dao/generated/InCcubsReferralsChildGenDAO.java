/*
 * Binds IN_CCUBS_REFERRALS_CHILD to InCcubsReferralsChildCargo with history type 0 and an empty
 * key array; only the four create and update audit columns are listed, exactly as for
 * IN_CCUBS_REFERRALS.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InCcubsReferralsChildCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CCUBS_REFERRALS_CHILD (history type 0, key ROWID).
 */
public class InCcubsReferralsChildGenDAO extends FwTableDAO<InCcubsReferralsChildCargo>
{
	public InCcubsReferralsChildGenDAO()
	{
		super(InCcubsReferralsChildCargo.class, "IN_CCUBS_REFERRALS_CHILD", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

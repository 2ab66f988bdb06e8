package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CHILD_REFERRAL_SEND (history type 0, key ROWID).
 */
public class InChildReferralSendGenDAO extends FwTableDAO<InChildReferralSendCargo>
{
	public InChildReferralSendGenDAO()
	{
		super(InChildReferralSendCargo.class, "IN_CHILD_REFERRAL_SEND", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

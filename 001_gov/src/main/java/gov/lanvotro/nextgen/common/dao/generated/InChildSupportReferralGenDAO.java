/*
 * Binds IN_CHILD_SUPPORT_REFERRAL to InChildSupportReferralCargo with history type 0 and
 * ABSENT_PARENT_SEQ_NUM as key, linking a child and a custodial parent by individual ID to a
 * referral sequence number.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InChildSupportReferralCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CHILD_SUPPORT_REFERRAL (history type 0, key ABSENT_PARENT_SEQ_NUM).
 */
public class InChildSupportReferralGenDAO extends FwTableDAO<InChildSupportReferralCargo>
{
	public InChildSupportReferralGenDAO()
	{
		// ABSENT_PARENT_SEQ_NUM is also the key of IN_CHILD_REF_CHILD_SEND.
		super(InChildSupportReferralCargo.class, "IN_CHILD_SUPPORT_REFERRAL", 0,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "CHILD_INDV_ID", "CUSTODIAL_PARENT_INDV_ID", "REFERRAL_SEQ_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

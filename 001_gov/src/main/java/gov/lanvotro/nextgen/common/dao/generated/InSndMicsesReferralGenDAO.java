/*
 * Maps rows of table IN_SND_MICSES_REFERRAL onto InSndMicsesReferralCargo by handing a fixed table
 * description to FwTableDAO, which supplies all of the behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSndMicsesReferralCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SND_MICSES_REFERRAL (history type 0, key ABSENT_PARENT_SEQ_NUM).
 */
public class InSndMicsesReferralGenDAO extends FwTableDAO<InSndMicsesReferralCargo>
{
	public InSndMicsesReferralGenDAO()
	{
		// History type 0. ABSENT_PARENT_SEQ_NUM is the single key column and is also listed first
		// among the eight columns.
		super(InSndMicsesReferralCargo.class, "IN_SND_MICSES_REFERRAL", 0,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "CASE_NUM", "CHILD_INDV_ID", "CUSTODIAL_PARENT_INDV_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

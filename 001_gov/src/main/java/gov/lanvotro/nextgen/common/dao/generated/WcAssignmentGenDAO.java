package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcAssignmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_ASSIGNMENT (history type 0, key WORC_REFERRAL_SEQ_NUM, CASE_MANAGER_ID: a case manager's
 * assignment to an individual's referral).
 */
public class WcAssignmentGenDAO extends FwTableDAO<WcAssignmentCargo>
{
	public WcAssignmentGenDAO()
	{
		super(WcAssignmentCargo.class, "WC_ASSIGNMENT", 0,
				new String[] { "WORC_REFERRAL_SEQ_NUM", "CASE_MANAGER_ID" },
				new String[] { "CASE_MANAGER_ID", "ASSIGN_END_DT", "INDV_ID", "WORC_REFERRAL_SEQ_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures an FwTableDAO for WcActivityAssignmentCargo with a fixed table name, history type 0,
 * key ACTIVITY_ASSIGNMENT_SEQ_NUM and thirteen columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_ACTIVITY_ASSIGNMENT (history type 0, key ACTIVITY_ASSIGNMENT_SEQ_NUM).
 */
public class WcActivityAssignmentGenDAO extends FwTableDAO<WcActivityAssignmentCargo>
{
	public WcActivityAssignmentGenDAO()
	{
		// WORC_REFERRAL_SEQ_NUM, the key of several other DAOs here, is only a plain column in
		// this list. WcReconPartHrsGenDAO uses the same key name.
		super(WcActivityAssignmentCargo.class, "WC_ACTIVITY_ASSIGNMENT", 0,
				new String[] { "ACTIVITY_ASSIGNMENT_SEQ_NUM" },
				new String[] { "ACTIVITY_ASSIGNMENT_SEQ_NUM", "ACTIVITY_BEGIN_DT", "ACTIVITY_CD", "ACTIVITY_END_DT",
						"ACTIVITY_TYPE", "EFF_END_DT", "INDV_ID", "MONTHLY_NEGOTIATED_HRS",
						"WORC_REFERRAL_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

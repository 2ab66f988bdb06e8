/*
 * Configures the inherited FwTableDAO for DC_UNEARNED_JOINT with DcUnearnedJointCargo rows; the
 * class declares only this constructor, so all data access is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJointCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_UNEARNED_JOINT (history type 0, key ROWID).
 */
public class DcUnearnedJointGenDAO extends FwTableDAO<DcUnearnedJointCargo>
{
	public DcUnearnedJointGenDAO()
	{
		// Passes 0 and no key columns; the thirteen columns hold joint owner names, ownership
		// dates and share, and carry no UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcUnearnedJointCargo.class, "DC_UNEARNED_JOINT", 0,
				new String[] {  },
				new String[] { "EFF_BEGIN_DT", "EFF_END_DT", "IN_HOUSEHOLD_JOINT_OWNER_NAME", "INDV_ID",
						"JOINT_OWNERSHIP_END_DATE", "JOINT_OWNERSHIP_START_DATE", "JOINT_OWNR_PERCENT_SHARE_INCM",
						"OUT_HOUSEHLD_JOINT_OWNER_NAME", "SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Supplies FwTableDAO with DC_JOINT_OWNERSHIP_A, the DcJointOwnershipCargo type and history type
 * 2; the _B and plain joint ownership DAOs use the same cargo class and column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_JOINT_OWNERSHIP_A (history type 2, key ROWID).
 */
public class DcJointOwnershipAGenDAO extends FwTableDAO<DcJointOwnershipCargo>
{
	public DcJointOwnershipAGenDAO()
	{
		// The key array is empty; besides the ownership share fields, the list includes
		// ARCHIVE_DT, HIST_NAV_IND and the effective begin and end dates.
		super(DcJointOwnershipCargo.class, "DC_JOINT_OWNERSHIP_A", 2,
				new String[] { },
				new String[] { "ARCHIVE_DT", "INDIV_RECEIVE_MSP_SW", "INDV_ID", "JO_INDV_ID", "JOINT_OWNER_SEQ_NUM",
						"OWNER_INDV_ID", "OWNER_NAME_ORGANIZATION", "RESOURCE_TYPE_CD", "SEQUENCE_NUM",
						"SHARE_OF_RCS", "SHARE_OF_RCS_INC", "TIMELY_SW", "TS_MAX_EDM", "TS_MIN_EDM", "VOID_SW",
						"WHO_LIVES_IN_HOME_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND",
						"REPORT_DT", "DISCOVERY_DT" });
	}
}

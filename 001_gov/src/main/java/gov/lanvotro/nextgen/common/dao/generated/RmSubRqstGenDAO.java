/*
 * Configures FwTableDAO for RM_SUB_RQST with RmSubRqstCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_SUB_RQST (history type 0, key RMC_TRACK_ID, RMC_CHANGE_SEQ_NUM).
 */
public class RmSubRqstGenDAO extends FwTableDAO<RmSubRqstCargo>
{
	public RmSubRqstGenDAO()
	{
		// This is the only two-column key among these DAOs: RMC_TRACK_ID, then RMC_CHANGE_SEQ_NUM.
		// Both are repeated in the same order at the head of the column list.
		super(RmSubRqstCargo.class, "RM_SUB_RQST", 0,
				new String[] { "RMC_TRACK_ID", "RMC_CHANGE_SEQ_NUM" },
				new String[] { "RMC_TRACK_ID", "RMC_CHANGE_SEQ_NUM", "CHANGE_TYPE_CD", "STATUS_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

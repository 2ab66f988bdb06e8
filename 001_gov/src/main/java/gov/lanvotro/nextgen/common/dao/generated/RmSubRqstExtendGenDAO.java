/*
 * Configures FwTableDAO for RM_SUB_RQST_EXTEND with RmSubRqstExtendCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmSubRqstExtendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_SUB_RQST_EXTEND (history type 0, key ROWID).
 */
public class RmSubRqstExtendGenDAO extends FwTableDAO<RmSubRqstExtendCargo>
{
	public RmSubRqstExtendGenDAO()
	{
		// No key column is given. The four _FLAG columns, RMC_CHANGE_TYPE_CD, RMC_TRACK_ID and
		// STATUS_CD come first and the audit columns last, and RMC_CHANGE_SEQ_NUM is not among
		// them.
		super(RmSubRqstExtendCargo.class, "RM_SUB_RQST_EXTEND", 0,
				new String[] {  },
				new String[] { "DUPLICATE_FLAG", "IGNORED_FLAG", "NEW_STARTED_FLAG", "PROCESSED_FLAG",
						"RMC_CHANGE_TYPE_CD", "RMC_TRACK_ID", "STATUS_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

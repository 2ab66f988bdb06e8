/*
 * Configures FwTableDAO for RP_EXT_TASK_DETAILS with RpExtTaskDetailsCargo; all data access is
 * inherited from the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtTaskDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_EXT_TASK_DETAILS (history type 1, key RP_EXT_SEQ_NUM).
 */
public class RpExtTaskDetailsGenDAO extends FwTableDAO<RpExtTaskDetailsCargo>
{
	public RpExtTaskDetailsGenDAO()
	{
		// RP_EXT_SEQ_NUM is the one key column and leads the eight listed columns.
		super(RpExtTaskDetailsCargo.class, "RP_EXT_TASK_DETAILS", 1,
				new String[] { "RP_EXT_SEQ_NUM" },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

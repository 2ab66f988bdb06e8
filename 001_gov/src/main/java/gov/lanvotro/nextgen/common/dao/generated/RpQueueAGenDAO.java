/*
 * Maps RP_QUEUE_A onto RpQueueCargo through FwTableDAO. The constructor fixes the table name, the
 * history type, an empty key array and the column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_QUEUE_A (history type 1, key ROWID).
 */
public class RpQueueAGenDAO extends FwTableDAO<RpQueueCargo>
{
	public RpQueueAGenDAO()
	{
		// The 21 column names, from RP_ID through ARCHIVE_DT, match RpQueueGenDAO exactly. Only
		// the table name and the key array differ between the two DAOs.
		super(RpQueueCargo.class, "RP_QUEUE_A", 1,
				new String[] { },
				new String[] { "RP_ID", "AS_OF_DT", "COUNTY_CD", "EMP_FIRST_NAME", "EMP_ID", "EMP_LAST_NAME",
						"END_TIME_DT", "REGION_CD", "REPORT_FILE", "RUN_ID", "START_TIME_DT", "STATUS_CD",
						"STR_REPORT_FILE_PATH", "UNIT_NAME", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

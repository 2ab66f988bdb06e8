/*
 * Configures FwTableDAO for ArPriorityScreeningCargo rows under AR_PRIORITY_SCREENING; nothing
 * else is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArPriorityScreeningCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_PRIORITY_SCREENING (history type 1, key ROWID).
 */
public class ArPriorityScreeningGenDAO extends FwTableDAO<ArPriorityScreeningCargo>
{
	/**
	 * Takes no arguments.
	 */
	public ArPriorityScreeningGenDAO()
	{
		// Twelve columns, HIST_NAV_IND among them as an ordinary column, followed by audit,
		// UNIQUE_TRANS_ID and HISTORY_SEQ; the key array is empty.
		super(ArPriorityScreeningCargo.class, "AR_PRIORITY_SCREENING", 1,
				new String[] {  },
				new String[] { "APP_NUM", "HIST_NAV_IND", "INDV_ID", "PRIORITY_CD", "PRIORITY_DT", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

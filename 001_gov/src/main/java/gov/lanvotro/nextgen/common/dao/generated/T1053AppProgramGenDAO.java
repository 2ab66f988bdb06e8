/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1053_APP_PROGRAM; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1053AppProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1053_APP_PROGRAM (history type 0, key ROWID).
 */
public class T1053AppProgramGenDAO extends FwTableDAO<T1053AppProgramCargo>
{
	public T1053AppProgramGenDAO()
	{
		// The key array is empty, yet the second array lists APP_NUM, PROGRAM_CD and
		// REQUEST_STATUS_IND ahead of the create/update user and date columns.
		super(T1053AppProgramCargo.class, "T1053_APP_PROGRAM", 0,
				new String[] {  },
				new String[] { "APP_NUM", "PROGRAM_CD", "REQUEST_STATUS_IND", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

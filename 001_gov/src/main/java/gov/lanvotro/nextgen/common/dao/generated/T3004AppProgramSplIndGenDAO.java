/*
 * Ties T3004AppProgramSplIndCargo to table T3004_APP_PROGRAM_SPL_IND by giving the FwTableDAO base
 * class fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T3004AppProgramSplIndCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T3004_APP_PROGRAM_SPL_IND (history type 0, key ROWID).
 */
public class T3004AppProgramSplIndGenDAO extends FwTableDAO<T3004AppProgramSplIndCargo>
{
	public T3004AppProgramSplIndGenDAO()
	{
		// The key array is empty; APP_NUM is the only column listed besides the create and update
		// user and date columns.
		super(T3004AppProgramSplIndCargo.class, "T3004_APP_PROGRAM_SPL_IND", 0,
				new String[] {  },
				new String[] { "APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1038_RMC_CAT_STAT;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1038RmcCatStatCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1038_RMC_CAT_STAT (history type 0, key ROWID).
 */
public class T1038RmcCatStatGenDAO extends FwTableDAO<T1038RmcCatStatCargo>
{
	public T1038RmcCatStatGenDAO()
	{
		// The key array is empty; the second array puts RMC_APP_NUM ahead of the create and update
		// user and date columns.
		super(T1038RmcCatStatCargo.class, "T1038_RMC_CAT_STAT", 0,
				new String[] {  },
				new String[] { "RMC_APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

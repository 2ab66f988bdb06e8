/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1024_APP_IN_UEI; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1024AppInUeiCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1024_APP_IN_UEI (history type 0, key INDV_SEQ_NUM).
 */
public class T1024AppInUeiGenDAO extends FwTableDAO<T1024AppInUeiCargo>
{
	public T1024AppInUeiGenDAO()
	{
		// The key is INDV_SEQ_NUM alone; the second array extends the usual APP_NUM and SEQ_NUM
		// entries with UEI_TYP before the create/update columns.
		super(T1024AppInUeiCargo.class, "T1024_APP_IN_UEI", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "UEI_TYP", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1027_APP_IN_UTILC;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1027AppInUtilcCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1027_APP_IN_UTILC (history type 0, key INDV_SEQ_NUM).
 */
public class T1027AppInUtilcGenDAO extends FwTableDAO<T1027AppInUtilcCargo>
{
	public T1027AppInUtilcGenDAO()
	{
		// The key is INDV_SEQ_NUM alone; the second array repeats it with APP_NUM, SEQ_NUM and the
		// create/update user and date columns.
		super(T1027AppInUtilcCargo.class, "T1027_APP_IN_UTILC", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

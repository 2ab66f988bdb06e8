/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1028_APP_IN_MEDCR;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1028AppInMedcrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1028_APP_IN_MEDCR (history type 0, key INDV_SEQ_NUM).
 */
public class T1028AppInMedcrGenDAO extends FwTableDAO<T1028AppInMedcrCargo>
{
	public T1028AppInMedcrGenDAO()
	{
		// The key is INDV_SEQ_NUM alone; the second array repeats it with APP_NUM, SEQ_NUM and the
		// create/update user and date columns.
		super(T1028AppInMedcrCargo.class, "T1028_APP_IN_MEDCR", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

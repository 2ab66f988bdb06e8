/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1035_APP_IN_MED_I;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1035AppInMedICargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1035_APP_IN_MED_I (history type 0, key INDV_SEQ_NUM).
 */
public class T1035AppInMedIGenDAO extends FwTableDAO<T1035AppInMedICargo>
{
	public T1035AppInMedIGenDAO()
	{
		// The key is INDV_SEQ_NUM alone; unlike most INDV_SEQ_NUM-keyed tables here, the second
		// array has no SEQ_NUM, only APP_NUM plus create/update columns.
		super(T1035AppInMedICargo.class, "T1035_APP_IN_MED_I", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

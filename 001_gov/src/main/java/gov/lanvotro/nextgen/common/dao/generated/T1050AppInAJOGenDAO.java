/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1050_APP_IN_AJO; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1050AppInAJOCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1050_APP_IN_AJO (history type 0, key INDV_SEQ_NUM).
 */
public class T1050AppInAJOGenDAO extends FwTableDAO<T1050AppInAJOCargo>
{
	public T1050AppInAJOGenDAO()
	{
		// The key is INDV_SEQ_NUM alone; the second array also lists APP_NUM, ASET_TYP,
		// JNT_INDV_SEQ_NUM, JNT_OWN_SEQ_NUM and SEQ_NUM before the create/update columns, the
		// longest list here.
		super(T1050AppInAJOCargo.class, "T1050_APP_IN_AJO", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "ASET_TYP", "JNT_INDV_SEQ_NUM", "JNT_OWN_SEQ_NUM", "SEQ_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

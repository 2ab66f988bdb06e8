/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1034_APP_MED_INS; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1034AppMedInsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1034_APP_MED_INS (history type 0, key INDV_SEQ_NUM).
 */
public class T1034AppMedInsGenDAO extends FwTableDAO<T1034AppMedInsCargo>
{
	public T1034AppMedInsGenDAO()
	{
		// The key is INDV_SEQ_NUM alone; the second array adds APP_NUM, PLCY_SEQ_NUM and SEQ_NUM
		// before the create/update user and date columns.
		super(T1034AppMedInsCargo.class, "T1034_APP_MED_INS", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "PLCY_SEQ_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

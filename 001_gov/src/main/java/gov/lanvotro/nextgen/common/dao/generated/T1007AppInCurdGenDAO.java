/*
 * Configures FwTableDAO for T1007AppInCurdCargo with a fixed table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1007AppInCurdCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1007_APP_IN_CURD (history type 0, key INDV_SEQ_NUM).
 */
public class T1007AppInCurdGenDAO extends FwTableDAO<T1007AppInCurdCargo>
{
	public T1007AppInCurdGenDAO()
	{
		// Seven columns, matching T1006AppInPermdGenDAO's list: the key INDV_SEQ_NUM, APP_NUM,
		// SEQ_NUM and the four audit columns.
		super(T1007AppInCurdCargo.class, "T1007_APP_IN_CURD", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

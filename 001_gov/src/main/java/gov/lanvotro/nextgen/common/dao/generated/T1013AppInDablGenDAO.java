/*
 * Configures FwTableDAO for T1013AppInDablCargo with a fixed table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1013AppInDablCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1013_APP_IN_DABL (history type 0, key INDV_SEQ_NUM).
 */
public class T1013AppInDablGenDAO extends FwTableDAO<T1013AppInDablCargo>
{
	public T1013AppInDablGenDAO()
	{
		// Seven columns: the key INDV_SEQ_NUM, APP_NUM, SEQ_NUM and the four audit columns.
		super(T1013AppInDablCargo.class, "T1013_APP_IN_DABL", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

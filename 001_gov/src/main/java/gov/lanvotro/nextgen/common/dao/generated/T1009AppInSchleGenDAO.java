/*
 * Configures FwTableDAO for T1009AppInSchleCargo with a fixed table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1009AppInSchleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1009_APP_IN_SCHLE (history type 0, key INDV_SEQ_NUM).
 */
public class T1009AppInSchleGenDAO extends FwTableDAO<T1009AppInSchleCargo>
{
	public T1009AppInSchleGenDAO()
	{
		// Seven columns: the key INDV_SEQ_NUM, APP_NUM, SEQ_NUM and the four audit columns.
		super(T1009AppInSchleCargo.class, "T1009_APP_IN_SCHLE", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

/*
 * Configures FwTableDAO for T1006AppInPermdCargo through its only constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1006AppInPermdCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1006_APP_IN_PERMD (history type 0, key INDV_SEQ_NUM).
 */
public class T1006AppInPermdGenDAO extends FwTableDAO<T1006AppInPermdCargo>
{
	public T1006AppInPermdGenDAO()
	{
		// Seven columns: the key INDV_SEQ_NUM, APP_NUM, SEQ_NUM and the four audit columns, the
		// same list T1007AppInCurdGenDAO passes.
		super(T1006AppInPermdCargo.class, "T1006_APP_IN_PERMD", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

/*
 * Configures FwTableDAO for T1002AppDtlCargo with a fixed table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1002AppDtlCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1002_APP_DTL (history type 0, key ROWID).
 */
public class T1002AppDtlGenDAO extends FwTableDAO<T1002AppDtlCargo>
{
	public T1002AppDtlGenDAO()
	{
		// No key is passed. The six columns are APP_NUM, CASE_NUM and the four audit columns.
		super(T1002AppDtlCargo.class, "T1002_APP_DTL", 0,
				new String[] {  },
				new String[] { "APP_NUM", "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures FwTableDAO for T1003AppPrirSrvCargo with a constructor-only table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1003AppPrirSrvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1003_APP_PRIR_SRV (history type 0, key ROWID).
 */
public class T1003AppPrirSrvGenDAO extends FwTableDAO<T1003AppPrirSrvCargo>
{
	public T1003AppPrirSrvGenDAO()
	{
		// The key array is empty. The five columns are APP_NUM followed by the four audit columns.
		super(T1003AppPrirSrvCargo.class, "T1003_APP_PRIR_SRV", 0,
				new String[] {  },
				new String[] { "APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

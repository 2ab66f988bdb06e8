/*
 * Configures FwTableDAO for T1008AppInBnftrCargo with a constructor-only table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1008AppInBnftrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1008_APP_IN_BNFTR (history type 0, key ROWID).
 */
public class T1008AppInBnftrGenDAO extends FwTableDAO<T1008AppInBnftrCargo>
{
	public T1008AppInBnftrGenDAO()
	{
		// No key is passed. The five columns are APP_NUM followed by the four audit columns.
		super(T1008AppInBnftrCargo.class, "T1008_APP_IN_BNFTR", 0,
				new String[] {  },
				new String[] { "APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

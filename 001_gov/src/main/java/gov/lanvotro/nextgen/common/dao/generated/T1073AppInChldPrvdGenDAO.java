/*
 * Ties T1073AppInChldPrvdCargo to table T1073_APP_IN_CHLD_PRVD by giving the FwTableDAO base class
 * fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1073AppInChldPrvdCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1073_APP_IN_CHLD_PRVD (history type 0, key ROWID).
 */
public class T1073AppInChldPrvdGenDAO extends FwTableDAO<T1073AppInChldPrvdCargo>
{
	public T1073AppInChldPrvdGenDAO()
	{
		// The key array is empty; only the create and update user and date columns are listed.
		super(T1073AppInChldPrvdCargo.class, "T1073_APP_IN_CHLD_PRVD", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures FwTableDAO for T1017AppInLosseCargo with a fixed table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1017AppInLosseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1017_APP_IN_LOSSE (history type 0, key ROWID).
 */
public class T1017AppInLosseGenDAO extends FwTableDAO<T1017AppInLosseCargo>
{
	public T1017AppInLosseGenDAO()
	{
		// The key array is empty, and only the four audit columns are passed.
		super(T1017AppInLosseCargo.class, "T1017_APP_IN_LOSSE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

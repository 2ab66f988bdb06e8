/*
 * Ties T1080AppInTribalCommCargo to table T1080_APP_IN_TRIBAL_COMM by giving the FwTableDAO base
 * class fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1080AppInTribalCommCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1080_APP_IN_TRIBAL_COMM (history type 0, key ROWID).
 */
public class T1080AppInTribalCommGenDAO extends FwTableDAO<T1080AppInTribalCommCargo>
{
	public T1080AppInTribalCommGenDAO()
	{
		// The key array is empty even though APP_NUM and INDV_SEQ_NUM are listed; both appear only
		// as ordinary columns here.
		super(T1080AppInTribalCommCargo.class, "T1080_APP_IN_TRIBAL_COMM", 0,
				new String[] {  },
				new String[] { "APP_NUM", "INDV_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

/*
 * Ties T1072AppInWthdrwClsrRqstCargo to table T1072_APP_IN_WTHDRW_CLSR_RQST by giving the
 * FwTableDAO base class fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1072AppInWthdrwClsrRqstCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1072_APP_IN_WTHDRW_CLSR_RQST (history type 0, key ROWID).
 */
public class T1072AppInWthdrwClsrRqstGenDAO extends FwTableDAO<T1072AppInWthdrwClsrRqstCargo>
{
	public T1072AppInWthdrwClsrRqstGenDAO()
	{
		// An empty key array is passed, and the column list names only the four create and update
		// user and date columns.
		super(T1072AppInWthdrwClsrRqstCargo.class, "T1072_APP_IN_WTHDRW_CLSR_RQST", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

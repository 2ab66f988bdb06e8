/*
 * Maps EdAcIndvFfmExceptionCargo onto ED_AC_INDV_FFM_EXCEPTION through FwTableDAO, with no key and
 * only the four audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdAcIndvFfmExceptionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_AC_INDV_FFM_EXCEPTION (history type 0, key ROWID).
 */
public class EdAcIndvFfmExceptionGenDAO extends FwTableDAO<EdAcIndvFfmExceptionCargo>
{
	/**
	 * Every instance gets the same configuration.
	 */
	public EdAcIndvFfmExceptionGenDAO()
	{
		// CREATE_USER_ID, CREATE_DT, UPDATE_USER_ID and UPDATE_DT are the only names passed, so no
		// other column of this table is named here.
		super(EdAcIndvFfmExceptionCargo.class, "ED_AC_INDV_FFM_EXCEPTION", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

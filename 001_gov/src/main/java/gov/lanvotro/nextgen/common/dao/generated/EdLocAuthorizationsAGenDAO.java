/*
 * Maps the history table ED_LOC_AUTHORIZATIONS_A onto EdLocAuthorizationsCargo, which
 * EdLocAuthorizationsGenDAO also binds.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdLocAuthorizationsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_LOC_AUTHORIZATIONS_A (history type 1, key ROWID).
 */
public class EdLocAuthorizationsAGenDAO extends FwTableDAO<EdLocAuthorizationsCargo>
{
	public EdLocAuthorizationsAGenDAO()
	{
		// All six listed columns are audit and history columns; none is specific to this table and
		// no key is passed.
		super(EdLocAuthorizationsCargo.class, "ED_LOC_AUTHORIZATIONS_A", 1,
				new String[] { },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

/*
 * Gives IN_OAG_ACF_A a table DAO typed on InOagAcfCargo, the cargo class InOagAcfGenDAO also uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InOagAcfCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_OAG_ACF_A (history type 1, key ROWID).
 */
public class InOagAcfAGenDAO extends FwTableDAO<InOagAcfCargo>
{
	public InOagAcfAGenDAO()
	{
		// Passes the integer 1 and an empty key array. EDG_NUM and OAG_REP_MONTH precede the
		// audit, UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT columns.
		super(InOagAcfCargo.class, "IN_OAG_ACF_A", 1,
				new String[] { },
				new String[] { "EDG_NUM", "OAG_REP_MONTH", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Gives IN_NEW_BORN_A a table DAO typed on InNewBornCargo, the cargo class InNewBornGenDAO also
 * uses, so one record type serves both tables.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNewBornCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_NEW_BORN_A (history type 1, key ROWID).
 */
public class InNewBornAGenDAO extends FwTableDAO<InNewBornCargo>
{
	public InNewBornAGenDAO()
	{
		// Passes the integer 1 and an empty key array. NEW_BORN_TRACE_ID is a plain column here,
		// and ARCHIVE_DT follows UNIQUE_TRANS_ID and HISTORY_SEQ at the end of the list.
		super(InNewBornCargo.class, "IN_NEW_BORN_A", 1,
				new String[] { },
				new String[] { "NEW_BORN_TRACE_ID", "A_PHYS_LIC", "CHILD_DOB", "CHILD_FIRST_NAME", "CHILD_LAST_NAME",
						"EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "MO_FIRST_NAME", "MO_LAST_NAME", "PROCESS_IND",
						"PROVIDER_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

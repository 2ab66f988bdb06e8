/*
 * Ties In1701ChildInfoCargo to IN1701_CHILD_INFO with history type 1, keyed on CHILD_TRACE_ID; the
 * _A DAO shares its cargo and columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1701ChildInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1701_CHILD_INFO (history type 1, key CHILD_TRACE_ID).
 */
public class In1701ChildInfoGenDAO extends FwTableDAO<In1701ChildInfoCargo>
{
	public In1701ChildInfoGenDAO()
	{
		// CHILD_TRACE_ID is both the key and the first of ten columns. Keep this list identical to
		// the IN1701_CHILD_INFO_A list.
		super(In1701ChildInfoCargo.class, "IN1701_CHILD_INFO", 1,
				new String[] { "CHILD_TRACE_ID" },
				new String[] { "CHILD_TRACE_ID", "CASE_NUM", "EDG_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

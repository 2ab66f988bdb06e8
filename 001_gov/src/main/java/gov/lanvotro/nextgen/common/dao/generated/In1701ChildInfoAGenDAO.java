/*
 * Describes IN1701_CHILD_INFO_A with history type 1, using the same In1701ChildInfoCargo and the
 * same ten columns as In1701ChildInfoGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1701ChildInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN1701_CHILD_INFO_A (history type 1, key ROWID).
 */
public class In1701ChildInfoAGenDAO extends FwTableDAO<In1701ChildInfoCargo>
{
	public In1701ChildInfoAGenDAO()
	{
		// This differs from the sibling DAO only in the table name and the empty key array. Both
		// lists end with UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(In1701ChildInfoCargo.class, "IN1701_CHILD_INFO_A", 1,
				new String[] { },
				new String[] { "CHILD_TRACE_ID", "CASE_NUM", "EDG_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

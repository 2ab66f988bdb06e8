/*
 * Extends FwTableDAO for InLegacyFileMergeCargo and table IN_LEGACY_FILE_MERGE, with a two-column
 * key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InLegacyFileMergeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_LEGACY_FILE_MERGE (history type 0, key JOB_ID, KEY_DETAIL).
 */
public class InLegacyFileMergeGenDAO extends FwTableDAO<InLegacyFileMergeCargo>
{
	public InLegacyFileMergeGenDAO()
	{
		// The key pairs JOB_ID with KEY_DETAIL, and both are repeated at the head of the
		// seven-column list. Besides the create and update columns, RECORD_DETAIL is the only
		// other column.
		super(InLegacyFileMergeCargo.class, "IN_LEGACY_FILE_MERGE", 0,
				new String[] { "JOB_ID", "KEY_DETAIL" },
				new String[] { "JOB_ID", "KEY_DETAIL", "RECORD_DETAIL", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

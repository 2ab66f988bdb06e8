/*
 * Maps EdEdgOverrideCargo onto ED_EDG_OVERRIDE_A through FwTableDAO, with the flag 1 and no key
 * columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_EDG_OVERRIDE_A (history type 1, key ROWID).
 */
public class EdEdgOverrideAGenDAO extends FwTableDAO<EdEdgOverrideCargo>
{
	/**
	 * No arguments, so the configuration is fixed.
	 */
	public EdEdgOverrideAGenDAO()
	{
		// Lists the same columns as EdEdgOverrideGenDAO in the same order. That class keys on
		// EDG_TRACE_ID and registers ED_EDG_OVERRIDE_SEQ for OVRD_ID, but here both are plain
		// columns and no sequence is set.
		super(EdEdgOverrideCargo.class, "ED_EDG_OVERRIDE_A", 1,
				new String[] { },
				new String[] { "EDG_TRACE_ID", "APPROVED_SW", "BEGIN_DT", "CASE_NUM", "CATEGORY_OF_ELIGIBILITY_CD",
						"EDG_NUM", "END_DT", "OVERRIDE_RSN", "OVRD_ID", "TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

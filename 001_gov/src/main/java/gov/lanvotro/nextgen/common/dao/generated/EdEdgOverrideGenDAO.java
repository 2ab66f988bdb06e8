package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_EDG_OVERRIDE (history type 1, key EDG_TRACE_ID).
 */
public class EdEdgOverrideGenDAO extends FwTableDAO<EdEdgOverrideCargo>
{
	public EdEdgOverrideGenDAO()
	{
		super(EdEdgOverrideCargo.class, "ED_EDG_OVERRIDE", 1,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "APPROVED_SW", "BEGIN_DT", "CASE_NUM", "CATEGORY_OF_ELIGIBILITY_CD",
						"EDG_NUM", "END_DT", "OVERRIDE_RSN", "OVRD_ID", "TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
		// a new exception is numbered on insert: its details are written with the number the insert gave
		sequence("OVRD_ID", "ED_EDG_OVERRIDE_SEQ");
	}
}

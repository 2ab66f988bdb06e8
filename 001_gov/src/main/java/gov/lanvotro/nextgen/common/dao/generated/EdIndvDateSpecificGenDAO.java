/*
 * Binds the table ED_INDV_DATE_SPECIFIC to EdIndvDateSpecificCargo through FwTableDAO and adds no
 * methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_DATE_SPECIFIC (history type 1, key CREATE_SEQ).
 */
public class EdIndvDateSpecificGenDAO extends FwTableDAO<EdIndvDateSpecificCargo>
{
	public EdIndvDateSpecificGenDAO()
	{
		// CREATE_SEQ is the only key, not EDG_TRACE_ID or INDV_ID, so several rows can share a
		// trace and an individual.
		super(EdIndvDateSpecificCargo.class, "ED_INDV_DATE_SPECIFIC", 1,
				new String[] { "CREATE_SEQ" },
				new String[] { "CREATE_SEQ", "CASE_NUM", "DENIAL_REASON", "EDG_TRACE_ID", "ELIGIBILITY_BEG_DT",
						"ELIGIBILITY_END_DT", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

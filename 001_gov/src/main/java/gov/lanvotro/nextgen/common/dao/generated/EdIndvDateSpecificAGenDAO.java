/*
 * Binds the table ED_INDV_DATE_SPECIFIC_A to EdIndvDateSpecificCargo through FwTableDAO and adds
 * no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_DATE_SPECIFIC_A (history type 1, key ROWID).
 */
public class EdIndvDateSpecificAGenDAO extends FwTableDAO<EdIndvDateSpecificCargo>
{
	public EdIndvDateSpecificAGenDAO()
	{
		// The key array is empty; the fourteen columns equal EdIndvDateSpecificGenDAO's list in
		// the same order, with CREATE_SEQ first and ARCHIVE_DT last.
		super(EdIndvDateSpecificCargo.class, "ED_INDV_DATE_SPECIFIC_A", 1,
				new String[] { },
				new String[] { "CREATE_SEQ", "CASE_NUM", "DENIAL_REASON", "EDG_TRACE_ID", "ELIGIBILITY_BEG_DT",
						"ELIGIBILITY_END_DT", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

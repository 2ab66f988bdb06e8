/*
 * Maps EdEdgOverrideDetailsCargo onto ED_EDG_OVERRIDE_DETAILS through FwTableDAO, keyed on
 * OVRD_ID, with the flag 1.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_EDG_OVERRIDE_DETAILS (history type 1, key OVRD_ID).
 */
public class EdEdgOverrideDetailsGenDAO extends FwTableDAO<EdEdgOverrideDetailsCargo>
{
	/**
	 * No arguments, so every instance is configured identically.
	 */
	public EdEdgOverrideDetailsGenDAO()
	{
		// No sequence is registered here, so this class supplies no OVRD_ID values of its own.
		// OVRD_ID is the same column that EdEdgOverrideGenDAO ties to ED_EDG_OVERRIDE_SEQ.
		super(EdEdgOverrideDetailsCargo.class, "ED_EDG_OVERRIDE_DETAILS", 1,
				new String[] { "OVRD_ID" },
				new String[] { "OVRD_ID", "CASE_NUM", "EDG_NUM", "INDV_ID", "OVRD_CD", "OVRD_FLD_NEW_VAL",
						"OVRD_FLD_OLD_VAL", "OVRD_FLD_TYP_IND", "PROGRAM_CD", "PSP_ID", "SERVICE_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

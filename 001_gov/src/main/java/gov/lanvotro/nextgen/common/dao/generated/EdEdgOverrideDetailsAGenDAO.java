/*
 * Maps EdEdgOverrideDetailsCargo onto ED_EDG_OVERRIDE_DETAILS_A through FwTableDAO, with the flag
 * 1 and no key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_EDG_OVERRIDE_DETAILS_A (history type 1, key ROWID).
 */
public class EdEdgOverrideDetailsAGenDAO extends FwTableDAO<EdEdgOverrideDetailsCargo>
{
	/**
	 * Every instance gets the same configuration.
	 */
	public EdEdgOverrideDetailsAGenDAO()
	{
		// The columns match EdEdgOverrideDetailsGenDAO's, in the same order. OVRD_ID is that
		// class's key but a plain column here, and the list ends with UNIQUE_TRANS_ID, HISTORY_SEQ
		// and ARCHIVE_DT.
		super(EdEdgOverrideDetailsCargo.class, "ED_EDG_OVERRIDE_DETAILS_A", 1,
				new String[] { },
				new String[] { "OVRD_ID", "CASE_NUM", "EDG_NUM", "INDV_ID", "OVRD_CD", "OVRD_FLD_NEW_VAL",
						"OVRD_FLD_OLD_VAL", "OVRD_FLD_TYP_IND", "PROGRAM_CD", "PSP_ID", "SERVICE_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

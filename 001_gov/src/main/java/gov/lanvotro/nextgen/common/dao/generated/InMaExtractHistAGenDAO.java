/*
 * Extends FwTableDAO for table IN_MA_EXTRACT_HIST_A with InMaExtractHistCargo, the cargo class
 * that InMaExtractHistGenDAO also uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMaExtractHistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_MA_EXTRACT_HIST_A (history type 1, key ROWID).
 */
public class InMaExtractHistAGenDAO extends FwTableDAO<InMaExtractHistCargo>
{
	public InMaExtractHistAGenDAO()
	{
		// The eighteen columns match InMaExtractHistGenDAO's list. The key array is empty here,
		// whereas that DAO keys on INDV_ID, EDG_NUM and RECORD_TYPE.
		super(InMaExtractHistCargo.class, "IN_MA_EXTRACT_HIST_A", 1,
				new String[] { },
				new String[] { "INDV_ID", "EDG_NUM", "RECORD_TYPE", "BP_CD", "CATEGORY", "CURR_INDV_ID", "DELETE_SW",
						"MERGE_SEPERATE_SW", "PROGRAM_CD", "SPEND_DOWN", "TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

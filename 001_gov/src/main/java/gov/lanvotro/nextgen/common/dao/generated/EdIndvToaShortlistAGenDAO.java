/*
 * Maps the history table ED_INDV_TOA_SHORTLIST_A onto EdIndvToaShortlistCargo, shared with
 * EdIndvToaShortlistGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_TOA_SHORTLIST_A (history type 1, key ROWID).
 */
public class EdIndvToaShortlistAGenDAO extends FwTableDAO<EdIndvToaShortlistCargo>
{
	public EdIndvToaShortlistAGenDAO()
	{
		// 24 columns with an empty key array; the 18 table columns run alphabetically from
		// APP_DUE_DT to WITHDRAW_REASON_CD, followed by audit columns, UNIQUE_TRANS_ID and
		// HISTORY_SEQ.
		super(EdIndvToaShortlistCargo.class, "ED_INDV_TOA_SHORTLIST_A", 1,
				new String[] { },
				new String[] { "APP_DUE_DT", "BUILD_EDG_SW", "CASE_NUM", "CLIENT_REQUEST_SW", "DELAY_RSN_CD",
						"DELAY_RSN_DT", "INDV_ID", "NEGOTIATED_END_DT", "PROGRAM_CD", "SEQ_NUM", "STATUS_CD",
						"SYS_DETER_SW", "TOA_BEGIN_DT", "TOA_END_DT", "TYPE_OF_ASSISTANCE_CD", "VOID_SW",
						"WITHDRAW_DT", "WITHDRAW_REASON_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

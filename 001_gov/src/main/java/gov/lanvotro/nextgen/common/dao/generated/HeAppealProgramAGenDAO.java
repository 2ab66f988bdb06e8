/*
 * Maps the history table HE_APPEAL_PROGRAM_A onto HeAppealProgramCargo, which it shares with the
 * HE_APPEAL_PROGRAM mapping. Both constructors pass 1 as the third argument and the same column
 * list. Only the table name and whether APPEAL_GROUP_ID is named as the key differ.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table HE_APPEAL_PROGRAM_A (history type 1, key ROWID).
 */
public class HeAppealProgramAGenDAO extends FwTableDAO<HeAppealProgramCargo>
{
	public HeAppealProgramAGenDAO()
	{
		// APPEAL_GROUP_ID leads the list even though no key is passed. APPEAL_ID is a separate
		// ordinary column, and the list closes with UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(HeAppealProgramCargo.class, "HE_APPEAL_PROGRAM_A", 1,
				new String[] { },
				new String[] { "APPEAL_GROUP_ID", "ACTION_EFF_DT", "APPEAL_DESCRIPTION", "APPEAL_ID", "APPEAL_PROGRAM_CD",
						"ASST_DENIED_SW", "ASST_DISCONTINUED_SW", "BENEFIT_AMOUNT_SW", "BENEFIT_AUTH_DT",
						"BENEFIT_AUTH_METHOD_CD", "COMPL_REPORT_STATUS_CD", "COMPLIED_DT", "CONTINUE_BENEFIT_SW",
						"DECISION_EFF_DT", "DECISION_MAIL_DT", "DECISION_NATURE_CD", "DELAY_BEGIN_DT",
						"DELAY_END_DT", "DELAY_REASON_CD", "DESIRE_DT", "DISPOSITION_CD", "DISPOSITION_DT",
						"DOCS_MAILED_DT", "EFF_BEGIN_DT", "EFF_END_DT", "GENERATE1020_DT", "HEOFF4807_SENT_DT",
						"HIST_NAV_IND", "INFO_BROUGHT_DT", "METHOD_SENT_CD", "OTHER_PROG", "PROGRAM_MISC",
						"PROGRAM_TYPE_CD", "RULES_CD", "STATUS4800_SW", "SUPER4807_RECVD_DT", "VOID_SW",
						"WAIVER_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

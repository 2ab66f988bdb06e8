/*
 * Maps EdDcIndvDisqPenaltiesCargo onto ED_DC_INDV_DISQ_PENALTIES through FwTableDAO, with the flag
 * 0 and no key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_DC_INDV_DISQ_PENALTIES (history type 0, key ROWID).
 */
public class EdDcIndvDisqPenaltiesGenDAO extends FwTableDAO<EdDcIndvDisqPenaltiesCargo>
{
	/**
	 * Every instance is configured the same way.
	 */
	public EdDcIndvDisqPenaltiesGenDAO()
	{
		// The audit columns come first, then the penalty columns, with ARCHIVE_DT last. SEQ_NUM,
		// NON_COOP_SEQ_NUM and SANCTION_NUM are listed, but none is declared as a key. ARCHIVE_DT
		// appears here without UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(EdDcIndvDisqPenaltiesCargo.class, "ED_DC_INDV_DISQ_PENALTIES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"CASE_NUM", "EDG_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "EXCUSE_OFFER_DT", "EXCUSED_SW",
						"GOOD_CAUSE_SW", "INDV_ID", "NAME", "NON_COOP_BEGIN_DT", "NON_COOP_SEQ_NUM",
						"NON_COOP_SRC_CD", "PEN_DIS_BEGIN_DT", "PEN_DIS_CNTBL_RSC_AMT", "PEN_DIS_END_DT",
						"PEN_DIS_GROUP_CD", "PEN_DIS_IND", "PEN_DIS_LEVEL_NUM", "PEN_DIS_MIN_PRD_END_DT",
						"PEN_DIS_RSC_LMT_AMT", "PEN_DIS_RSC_TFR_AMT", "PEN_DIS_TYPE_CD", "PENALTY_ESTABLISHED_DT",
						"PROGRAM_CD", "REASON_FOR_NON_COOP", "SANCTION_NUM", "SEQ_NUM", "ARCHIVE_DT" });
	}
}

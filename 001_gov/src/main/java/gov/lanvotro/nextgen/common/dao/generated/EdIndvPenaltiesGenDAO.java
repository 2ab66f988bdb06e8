/*
 * Binds ED_INDV_PENALTIES to EdIndvPenaltiesCargo through FwTableDAO; the class adds no members
 * beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_PENALTIES (history type 0, key ROWID).
 */
public class EdIndvPenaltiesGenDAO extends FwTableDAO<EdIndvPenaltiesCargo>
{
	public EdIndvPenaltiesGenDAO()
	{
		// 33 columns with the four audit columns first and ARCHIVE_DT last; NON_COOP_SEQ_NUM
		// appears here as an ordinary column, not a key, while EdIndvPenToBeImposedGenDAO passes
		// it as its key.
		super(EdIndvPenaltiesCargo.class, "ED_INDV_PENALTIES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ASSET_TRANSFER_BASELINE_DT", "CASE_NUM", "COOP_DT", "DC_HISTORY_SEQ", "DI_IND",
						"DI_RESPONSE_CD", "EDG_TRACE_ID", "EXCUSE_OFFER_DT", "EXCUSED_SW", "GOOD_CAUSE_SW",
						"INDV_ID", "NON_COOP_BEGIN_DT", "NON_COOP_SEQ_NUM", "NON_COOP_SRC_CD", "PEN_DIS_BEGIN_DT",
						"PEN_DIS_CNTBL_RSC_AMT", "PEN_DIS_END_DT", "PEN_DIS_GROUP_CD", "PEN_DIS_IND",
						"PEN_DIS_LEVEL_NUM", "PEN_DIS_MIN_PRD_END_DT", "PEN_DIS_RSC_LMT_AMT",
						"PEN_DIS_RSC_TFR_AMT", "PEN_DIS_TYPE_CD", "PROCESS_ID", "PROGRAM_CD",
						"REASON_FOR_NON_COOP", "SEQ_NUM", "ARCHIVE_DT" });
	}
}

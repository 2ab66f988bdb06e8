/*
 * Maps ED_VERIFICATION_CHECKLIST onto EdVerificationChecklistCargo, the cargo that its _A history
 * table also uses. Only the constructor is declared, so every operation is inherited from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_VERIFICATION_CHECKLIST (history type 1, key ROWID: the given SQL reads the rows with their
 * row id).
 */
public class EdVerificationChecklistGenDAO extends FwTableDAO<EdVerificationChecklistCargo>
{
	public EdVerificationChecklistGenDAO()
	{
		// PROCESS_ID leads the list even though the key array is empty. The other data columns run
		// alphabetically from CASE_NUM to VOID_SW. They are followed by the audit columns and then
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT, in the same order as the _A mapping.
		super(EdVerificationChecklistCargo.class, "ED_VERIFICATION_CHECKLIST", 1,
				new String[] {  },
				new String[] { "PROCESS_ID", "CASE_NUM", "COMMENTS", "COOP_DT", "DC_REC_BEG_DT", "DC_REC_END_DT",
						"DELETE_BY_SUPERVISOR_IND", "DISPLAY_ITEM_CD", "DISPLAY_REF_TABLE_NAME", "DISPLAY_TYPE_SW",
						"DISPOSITION_DT", "EDG_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "INDV_ID",
						"PGM_REQUEST_DT", "PROGRAM_CD", "REFERENCE_TABLE_NAME", "TYPE_OF_ASSISTANCE_CD",
						"VALID_SOURCE_RCV_DT", "VALID_VRF_LIST", "VCL_DATA_TYPE", "VCL_DETAIL_REF", "VCL_DUE_DT",
						"VCL_EDM_DT", "VCL_INITIAL_DUE_DT", "VCL_REQUEST_DT", "VCL_RISK_LEVEL_CD", "VCL_TYPE_CD",
						"VCL_VERF_DOC_TYPE", "VCL_VOID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Binds table V_ED_CASE_HOH_INDV_DETAILS to VEdCaseHohIndvDetailsCargo, holding no logic of its
 * own and relying on FwTableDAO for reads and writes.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VEdCaseHohIndvDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ED_CASE_HOH_INDV_DETAILS (history type 0, key CHIP_SEQ_NUM).
 */
public class VEdCaseHohIndvDetailsGenDAO extends FwTableDAO<VEdCaseHohIndvDetailsCargo>
{
	public VEdCaseHohIndvDetailsGenDAO()
	{
		// CHIP_SEQ_NUM is the single key and first column, and it is followed by twenty data
		// columns of case, program, name and date fields, then by the create and update user and
		// date fields.
		super(VEdCaseHohIndvDetailsCargo.class, "V_ED_CASE_HOH_INDV_DETAILS", 0,
				new String[] { "CHIP_SEQ_NUM" },
				new String[] { "CHIP_SEQ_NUM", "APP_NUM", "APPLICATION_DT", "CG_STATUS_CD", "CURRENT_ELIG_IND",
						"DEATH_DT", "DOB_DT", "EID_CHANGE_SW", "ELIGIBILITY_END_DT", "EXPANDED_PRA_SW",
						"FIRST_NAME", "FS_EXPEDITED_SW", "LAST_NAME", "MID_NAME", "RECERT_REVIEW_DUE_DT",
						"REQUEST_DT", "SOP_DUE_DATE", "T1_CASE_NUM", "T4_EDG_NUM", "T4_PROGRAM_CD",
						"TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

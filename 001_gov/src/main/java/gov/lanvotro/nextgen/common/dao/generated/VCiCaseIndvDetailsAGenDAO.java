/*
 * Configures the FwTableDAO base for V_CI_CASE_INDV_DETAILS_A with history type 1, reusing
 * VCiCaseIndvDetailsCargo, the same row type that VCiCaseIndvDetailsGenDAO uses. Both pass an
 * identical 42-name column list and differ only in table name and key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table V_CI_CASE_INDV_DETAILS_A (history type 1, key ROWID).
 */
public class VCiCaseIndvDetailsAGenDAO extends FwTableDAO<VCiCaseIndvDetailsCargo>
{
	/**
	 * Takes no arguments, so every instance gets the same settings.
	 */
	public VCiCaseIndvDetailsAGenDAO()
	{
		// The key array is empty here, and UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT follow the
		// four audit columns, so the audit columns are not last in this list.
		super(VCiCaseIndvDetailsCargo.class, "V_CI_CASE_INDV_DETAILS_A", 1,
				new String[] { },
				new String[] { "ATTORNEY_ID", "APPROX_DOB_DT", "ASST_TYPE_CD", "BIRTH_CITY", "BOW_SW", "CASE_NUM",
						"DEATH_DT", "DOB", "DOB_DT", "DOB_VRF_CD", "EFF_END_DT", "ETHNICITY_CD",
						"FILE_CLEARANCE_SW", "FIRST_NAME", "GENDER_CD", "ID_CODE", "IDENTIFICATION_SOURCE_CD",
						"INDV_ID", "INTAKE_ID", "ISSUING_STATE_CD", "LAST_NAME", "MAIDEN_NAME", "MEMBER_ROLE",
						"MEMBER_STATUS_CD", "MEMBER_TYPE", "MID_NAME", "NAME", "RACE_CD", "SSA_VALIDATION_SW",
						"SSN", "SSN_VRF_CD", "SUFX_NAME", "T1_ROWID", "T2_ROWID", "T3_ROWID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

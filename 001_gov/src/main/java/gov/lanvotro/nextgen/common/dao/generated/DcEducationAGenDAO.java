/*
 * Maps DcEducationCargo to the DC_EDUCATION_A table. DcEducationGenDAO uses the same cargo type
 * for DC_EDUCATION, so one cargo class describes both tables.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_EDUCATION_A (history type 1, key ROWID).
 */
public class DcEducationAGenDAO extends FwTableDAO<DcEducationCargo>
{
	public DcEducationAGenDAO()
	{
		// The 40 columns repeat DcEducationGenDAO's list in the same order. Both classes pass an
		// empty key array, so unlike the other paired DAOs here, neither side names a key. A
		// column change in one list does not carry over to the other.
		super(DcEducationCargo.class, "DC_EDUCATION_A", 1,
				new String[] { },
				new String[] { "ATTEND_VRF_CD", "CHILD_CARE_AVAIL_SW", "COOP_DT", "DISCOVERY_DT", "EDU_LEVEL_VRF_CD",
						"EDUCATION_LEVEL_CD", "EFF_BEGIN_DT", "EFF_END_DT", "ELG_STU_RSN", "ELG_STU_RSN_VRF_CD",
						"ENROLLED_IN_TRNG_PRG_SW", "ENROLLED_IN_WORK_STUDY_SW", "ENROLLMENT_STS_CD", "GRD_VRF_CD",
						"HIGH_SCH_GRAD_DT", "HIST_NAV_IND", "INDV_CHILD_PHY_CARE_SW", "INDV_ID",
						"INST_SCHOOL_NAME", "INST_SCHOOL_TYPE_CD", "MEDICAID_STS_CD", "MEETS_ATTEND_REQ_SW",
						"NON_COOP_BEGIN_DT", "REPORT_DT", "SATISFACTORY_PROGRESS_SW",
						"SATISFACTORY_PROGRESS_VRF_CD", "SS_DATA_CHANGED", "SS_DISPLAY_MESSAGE", "STU_MEAL_PLAN",
						"STUDENT_FIT_FOR_EMPLOYMENT_SW", "TIMELY_SW", "TRNG_PRG_TYPE_CD", "VERF_RECEIVED_DT",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

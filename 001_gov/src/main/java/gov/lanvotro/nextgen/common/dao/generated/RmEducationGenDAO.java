/*
 * Configures FwTableDAO for RM_EDUCATION with RmEducationCargo. All data handling is inherited,
 * and this class carries only the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmEducationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_EDUCATION (history type 0, key ROWID).
 */
public class RmEducationGenDAO extends FwTableDAO<RmEducationCargo>
{
	/**
	 * The table name, key and columns are fixed when the object is built, and this class declares
	 * nothing that could change them later.
	 */
	public RmEducationGenDAO()
	{
		// The key array is empty. The list starts with the four audit columns and goes on to
		// attendance, enrollment, graduation and training fields. Among these are INDV_ID,
		// EDU_SEQ_NUM, RMC_TRACK_ID and RMC_CHANGE_SEQ_NUM.
		super(RmEducationCargo.class, "RM_EDUCATION", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_CD", "ATTEND_REASON_CD", "ATTEND_VRF_CD", "ATTEND_VRF_DETAIL", "ATTEND_VRF_DT",
						"BEGIN_DT", "CHILD_CARE_AVAIL_SW", "COMPLETION_STATUS_CD", "COOP_DT",
						"CURR_LEAD_HS_DIPL_SW", "DIPLOMA_REQUIRED_SW", "EDU_LEVEL_VRF_CD", "EDU_SEQ_NUM",
						"EDUCATION_LEVEL_CD", "END_DT", "ENROLLED_IN_TRNG_PRG_SW", "ENROLLED_IN_WORK_STUDY_SW",
						"ENROLLMENT_STS_CD", "EXPECTED_GRAD_DT", "GOOD_CAUSE_NOT_MEET_ATTEND_SW",
						"HIGH_SCH_GRAD_DT", "HIGH_SCH_GRAD_STATUS_CD", "INDV_ID", "INST_SCHOOL_NAME",
						"INST_SCHOOL_PH_NUM", "INST_SCHOOL_TYPE_CD", "MEETS_ATTEND_REQ_SW", "NON_COOP_BEGIN_DT",
						"PLAN_APPROVED_BY_WORKER_SW", "RMC_CHANGE_SEQ_NUM", "RMC_TRACK_ID",
						"STUDENT_FIT_FOR_EMPLOYMENT_SW", "STUDENT_NOT_FIT_VRF_CD", "TRNG_PRG_TYPE_CD" });
	}
}

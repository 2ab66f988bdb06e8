/*
 * Binds MoEmployeesCargo to the MO_EMPLOYEES_A table through one constructor that passes fixed
 * metadata to FwTableDAO, so every data-access method is inherited from the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_EMPLOYEES_A (history type 1, key ROWID).
 */
public class MoEmployeesAGenDAO extends FwTableDAO<MoEmployeesCargo>
{
	public MoEmployeesAGenDAO()
	{
		// The column list matches MoEmployeesGenDAO entry for entry with the same cargo class, and
		// the history type is 1 in both; only the table name and the empty key array differ.
		// USER_ID stays first, and the list ends with the audit columns, then UNIQUE_TRANS_ID,
		// HISTORY_SEQ and ARCHIVE_DT. An edit to one list has to be made in the other to keep them
		// matching.
		super(MoEmployeesCargo.class, "MO_EMPLOYEES_A", 1,
				new String[] { },
				new String[] { "USER_ID", "ACTIVE_STATUS_CD", "CASE_INCLUSION_SW", "CASELOAD_PERCENTAGE_CD",
						"EFF_BEGIN_DT", "EFF_END_DT", "EMAIL", "EMAIL_ADDR", "EMP_ID", "EMP_NUM",
						"EMPLOYEE_TYPE_CD", "ENABLE_ALT_APPT_CO_LOC_SW", "EXP_LVL_CD", "FAX_NUM", "FIRST_NAME",
						"GENDER_CD", "JOB_TITLE_CD", "LAST_NAME", "LEGACY_WORKLOAD_NUM", "MID_NAME", "PH_NUM",
						"PHONE_NUM_EXT", "PREFERRED_NAME", "PREFIX_NAME", "PRI_OFFICE_NUM",
						"SECOND_PARTY_REVIEW_CD", "SECOND_PARTY_REVIEW_COUNTER", "SPECIAL_ACMDTN_ASSIGN_ONLY_SW",
						"SSN", "SUFX_NAME", "UNIT_NUM", "USER_ACTIVE_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

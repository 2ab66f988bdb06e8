/*
 * Configures the inherited FwTableDAO for VShMaintainSinglCaseApptCargo under
 * V_SH_MAINTAIN_SINGL_CASE_APPT_A with history type 1, sharing its cargo class with
 * VShMaintainSinglCaseApptGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShMaintainSinglCaseApptCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table V_SH_MAINTAIN_SINGL_CASE_APPT_A (history type 1, key ROWID).
 */
public class VShMaintainSinglCaseApptAGenDAO extends FwTableDAO<VShMaintainSinglCaseApptCargo>
{
	/**
	 * Takes no arguments, so every instance is configured with the same fixed literals. A new pair
	 * of arrays is created on each construction.
	 */
	public VShMaintainSinglCaseApptAGenDAO()
	{
		// The thirty-two column names match VShMaintainSinglCaseApptGenDAO exactly, but the key
		// array here is empty. Prefixed columns such as T1_CREATE_DT, T5_CREATE_USER_ID and
		// T5_UPDATE_DT are separate from the unprefixed audit columns near the end.
		// UNIQUE_TRANS_ID and HISTORY_SEQ close the list.
		super(VShMaintainSinglCaseApptCargo.class, "V_SH_MAINTAIN_SINGL_CASE_APPT_A", 1,
				new String[] { },
				new String[] { "T3_INDV_ID", "APPOINTMENT_DESCRIPTION", "APPT_BEG_DATETIME", "APPT_END_DATETIME",
						"APPT_MODE_CD", "APPT_STATUS_CD", "APPT_TYPE_CD", "COMMENTS", "EMP_NUM", "OFFICE_NAME",
						"PI_NAME", "T1_CREATE_DT", "T4_FIRST_NAME", "T4_LAST_NAME", "T5_CREATE_USER_ID",
						"T5_EMP_ID", "T5_FIRST_NAME", "T5_LAST_NAME", "T5_UNIT_NUM", "T5_UPDATE_DT",
						"T6_OFFICE_NUM", "T7_APPT_ID", "T7_CASE_NUM", "T7_EMP_ID", "T8_APPT_ID", "USER_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

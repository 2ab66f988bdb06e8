/*
 * Configures the inherited FwTableDAO for VSearchGroupAppointmentCargo under
 * V_SEARCH_GROUP_APPOINTMENT, keyed on APPT_SERIES_ID, with a nineteen-column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VSearchGroupAppointmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SEARCH_GROUP_APPOINTMENT (history type 0, key APPT_SERIES_ID).
 */
public class VSearchGroupAppointmentGenDAO extends FwTableDAO<VSearchGroupAppointmentCargo>
{
	public VSearchGroupAppointmentGenDAO()
	{
		// APPT_SERIES_ID is the only key, and it opens the list. The other id-like columns, such
		// as T2_INDV_ID, T3_APPT_ID and T3_EMP_ID, are ordinary columns. Fifteen data columns
		// precede the four audit columns.
		super(VSearchGroupAppointmentCargo.class, "V_SEARCH_GROUP_APPOINTMENT", 0,
				new String[] { "APPT_SERIES_ID" },
				new String[] { "APPT_SERIES_ID", "APPT_BEG_DATETIME", "APPT_END_DATETIME", "APPT_STATUS_CD", "DOB_DT",
						"OFFICE_NUM", "SSN", "T1_APP_NUM", "T2_FIRST_NAME", "T2_INDV_ID", "T2_LAST_NAME",
						"T2_MID_NAME", "T3_APPT_ID", "T3_EMP_ID", "T4_APP_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

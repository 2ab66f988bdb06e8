/*
 * Configures the inherited FwTableDAO for VSearchSingleAppointmentCargo under
 * V_SEARCH_SINGLE_APPOINTMENT, keyed on APPT_ID, with a thirty-five-column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SEARCH_SINGLE_APPOINTMENT (history type 0, key APPT_ID).
 */
public class VSearchSingleAppointmentGenDAO extends FwTableDAO<VSearchSingleAppointmentCargo>
{
	/**
	 * Takes no arguments, so every instance receives exactly the same literals. A fresh pair of
	 * String arrays is built on each construction.
	 */
	public VSearchSingleAppointmentGenDAO()
	{
		// Thirty-one data columns precede the four audit columns. APPT_SERIES_ID, the key in
		// VSearchGroupAppointmentGenDAO, is a plain column here. HIST_NAV_IND and EFF_BEGIN_DT are
		// listed as ordinary columns even though the history-type argument is 0.
		super(VSearchSingleAppointmentCargo.class, "V_SEARCH_SINGLE_APPOINTMENT", 0,
				new String[] { "APPT_ID" },
				new String[] { "APPT_ID", "APPOINTMENT_TYPE", "APPT_BEG_DATETIME", "APPT_END_DATETIME", "APPT_MODE_CD",
						"APPT_SERIES_ID", "APPT_STATUS_CD", "APPT_TYPE_CD", "DOB_DT", "EFF_BEGIN_DT",
						"HIST_NAV_IND", "IS_GRP_APPT_SW", "OFFICE_NUM", "PROGRAM_CD", "QUEUE_CD",
						"SINGLE_OR_MULTIPLE_TYPE", "SSN", "T1_APP_NUM", "T2_FIRST_NAME", "T2_LAST_NAME",
						"T2_MID_NAME", "T3_EMP_ID", "T3_FIRST_NAME", "T3_LAST_NAME", "T3_MID_NAME", "T3_SUFX_NAME",
						"T4_APP_NUM", "T4_EMP_ID", "UNIT_NUM", "USER_ACTIVE_SW", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

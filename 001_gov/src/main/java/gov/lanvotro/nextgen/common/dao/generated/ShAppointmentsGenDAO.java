/*
 * Configures FwTableDAO for SH_APPOINTMENTS with ShAppointmentsCargo as the row type;
 * ShAppointmentsAGenDAO passes the same column list for the _A table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_APPOINTMENTS (history type 1, key RECUR_SEQ_NUM).
 */
public class ShAppointmentsGenDAO extends FwTableDAO<ShAppointmentsCargo>
{
	public ShAppointmentsGenDAO()
	{
		// The key is RECUR_SEQ_NUM, while APPT_ID and APPT_SERIES_ID are plain columns. The list
		// covers begin and end times, status, type, case and office columns before the audit and
		// history names.
		super(ShAppointmentsCargo.class, "SH_APPOINTMENTS", 1,
				new String[] { "RECUR_SEQ_NUM" },
				new String[] { "RECUR_SEQ_NUM", "APP_NUM", "APPOINTMENT_DESCRIPTION", "APPT_BEG_DATETIME",
						"APPT_END_DATETIME", "APPT_ID", "APPT_MODE_CD", "APPT_SERIES_ID", "APPT_STATUS_CD",
						"APPT_TYPE_CD", "CASE_NUM", "CLIENT_REQUESTED", "COMMENTS", "EMP_ID", "INDV_ID",
						"IS_GRP_APPT_SW", "OFFICE_NUM", "QUEUE_CD", "RESCHEDULE_RSN_CD", "UNIT_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Maps SH_APPOINTMENTS_A onto ShAppointmentsCargo through FwTableDAO. ShAppointmentsGenDAO uses
 * the same cargo, and the two constructors differ only in the table name and the key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table SH_APPOINTMENTS_A (history type 1, key ROWID).
 */
public class ShAppointmentsAGenDAO extends FwTableDAO<ShAppointmentsCargo>
{
	public ShAppointmentsAGenDAO()
	{
		// The 27 names open with RECUR_SEQ_NUM and close with UNIQUE_TRANS_ID, HISTORY_SEQ and
		// ARCHIVE_DT. APPT_ID is listed as an ordinary column, and the key array is empty.
		super(ShAppointmentsCargo.class, "SH_APPOINTMENTS_A", 1,
				new String[] { },
				new String[] { "RECUR_SEQ_NUM", "APP_NUM", "APPOINTMENT_DESCRIPTION", "APPT_BEG_DATETIME",
						"APPT_END_DATETIME", "APPT_ID", "APPT_MODE_CD", "APPT_SERIES_ID", "APPT_STATUS_CD",
						"APPT_TYPE_CD", "CASE_NUM", "CLIENT_REQUESTED", "COMMENTS", "EMP_ID", "INDV_ID",
						"IS_GRP_APPT_SW", "OFFICE_NUM", "QUEUE_CD", "RESCHEDULE_RSN_CD", "UNIT_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

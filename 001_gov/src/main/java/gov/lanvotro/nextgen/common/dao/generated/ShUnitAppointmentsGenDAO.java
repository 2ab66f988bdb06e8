/*
 * Configures FwTableDAO for ShUnitAppointmentsCargo with a fixed description passed in its only
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShUnitAppointmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_UNIT_APPOINTMENTS (history type 0, key RECUR_SEQ_NUM).
 */
public class ShUnitAppointmentsGenDAO extends FwTableDAO<ShUnitAppointmentsCargo>
{
	public ShUnitAppointmentsGenDAO()
	{
		// Nine columns: the key RECUR_SEQ_NUM, APPOINTMENT_CD, the begin and end datetimes,
		// UNIT_NUM and the four audit columns.
		super(ShUnitAppointmentsCargo.class, "SH_UNIT_APPOINTMENTS", 0,
				new String[] { "RECUR_SEQ_NUM" },
				new String[] { "RECUR_SEQ_NUM", "APPOINTMENT_CD", "EVENT_BEGIN_DATETIME", "EVENT_END_DATETIME",
						"UNIT_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

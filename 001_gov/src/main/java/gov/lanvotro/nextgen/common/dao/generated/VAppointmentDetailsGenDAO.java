/*
 * Ties V_APPOINTMENT_DETAILS to VAppointmentDetailsCargo by passing fixed table settings to the
 * FwTableDAO constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAppointmentDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_APPOINTMENT_DETAILS (history type 0, key ROWID).
 */
public class VAppointmentDetailsGenDAO extends FwTableDAO<VAppointmentDetailsCargo>
{
	public VAppointmentDetailsGenDAO()
	{
		// Passes history type 0, an empty key-column array, and a column list of just the four
		// audit columns.
		super(VAppointmentDetailsCargo.class, "V_APPOINTMENT_DETAILS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps CS_APPOINTMENTS rows to CsAppointmentsCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CsAppointmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CS_APPOINTMENTS (history type 0, key ROWID).
 */
public class CsAppointmentsGenDAO extends FwTableDAO<CsAppointmentsCargo>
{
	public CsAppointmentsGenDAO()
	{
		// The key array is empty. SCHEDULEDATE is the only column besides the create and update
		// audit columns.
		super(CsAppointmentsCargo.class, "CS_APPOINTMENTS", 0,
				new String[] {  },
				new String[] { "SCHEDULEDATE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Binds MoUnitAppointmentTypesCargo to MO_UNIT_APPOINTMENT_TYPES with history type 0. All data
 * access is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitAppointmentTypesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_UNIT_APPOINTMENT_TYPES (history type 0, key ROWID).
 */
public class MoUnitAppointmentTypesGenDAO extends FwTableDAO<MoUnitAppointmentTypesCargo>
{
	public MoUnitAppointmentTypesGenDAO()
	{
		// Passes an empty key array and seven columns: APPT_TYPE_CD, UNIT_NUM, VOID_SW and the
		// audit columns.
		super(MoUnitAppointmentTypesCargo.class, "MO_UNIT_APPOINTMENT_TYPES", 0,
				new String[] {  },
				new String[] { "APPT_TYPE_CD", "UNIT_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

/*
 * Maps PtAttendanceDetailCargo rows to PT_ATTENDANCE_DETAIL by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtAttendanceDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_ATTENDANCE_DETAIL (history type 0, key ENRLMNT_ID).
 */
public class PtAttendanceDetailGenDAO extends FwTableDAO<PtAttendanceDetailCargo>
{
	public PtAttendanceDetailGenDAO()
	{
		// Nine columns are passed. ENRLMNT_ID is the only key, so CARE_DT, PAYMENT_ID and the
		// FD_UNITS and PD_UNITS counts are ordinary columns.
		super(PtAttendanceDetailCargo.class, "PT_ATTENDANCE_DETAIL", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "CARE_DT", "FD_UNITS", "PAYMENT_ID", "PD_UNITS", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps PtAttendanceHeaderCargo rows to PT_ATTENDANCE_HEADER by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtAttendanceHeaderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_ATTENDANCE_HEADER (history type 0, key VENDOR_ID).
 */
public class PtAttendanceHeaderGenDAO extends FwTableDAO<PtAttendanceHeaderCargo>
{
	public PtAttendanceHeaderGenDAO()
	{
		// Six columns are passed. The key VENDOR_ID is followed by SERVICE_PRD_DT, which is
		// outside the key, then the four audit columns.
		super(PtAttendanceHeaderCargo.class, "PT_ATTENDANCE_HEADER", 0,
				new String[] { "VENDOR_ID" },
				new String[] { "VENDOR_ID", "SERVICE_PRD_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

/*
 * Maps VPtAttendanceSearchCargo onto V_PT_ATTENDANCE_SEARCH. All access is inherited from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPtAttendanceSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PT_ATTENDANCE_SEARCH (history type 0, key VENDOR_ID).
 */
public class VPtAttendanceSearchGenDAO extends FwTableDAO<VPtAttendanceSearchCargo>
{
	public VPtAttendanceSearchGenDAO()
	{
		// VENDOR_ID is the key and the first of eight columns, followed by COUNTY_CD,
		// FISCAL_YEAR_DT and SERVICE_PRD_DT.
		super(VPtAttendanceSearchCargo.class, "V_PT_ATTENDANCE_SEARCH", 0,
				new String[] { "VENDOR_ID" },
				new String[] { "VENDOR_ID", "COUNTY_CD", "FISCAL_YEAR_DT", "SERVICE_PRD_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

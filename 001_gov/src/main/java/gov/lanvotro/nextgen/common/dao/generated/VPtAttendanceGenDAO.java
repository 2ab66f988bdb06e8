/*
 * Maps VPtAttendanceCargo onto V_PT_ATTENDANCE, configuring FwTableDAO and nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPtAttendanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PT_ATTENDANCE (history type 0, key ROWID).
 */
public class VPtAttendanceGenDAO extends FwTableDAO<VPtAttendanceCargo>
{
	public VPtAttendanceGenDAO()
	{
		// There is no key. The five columns are CARE_DT followed by the four audit columns.
		super(VPtAttendanceCargo.class, "V_PT_ATTENDANCE", 0,
				new String[] {  },
				new String[] { "CARE_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

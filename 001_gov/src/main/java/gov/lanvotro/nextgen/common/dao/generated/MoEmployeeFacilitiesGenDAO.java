package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_EMPLOYEE_FACILITIES (history type 1, key FACILITY_SEQ).
 */
public class MoEmployeeFacilitiesGenDAO extends FwTableDAO<MoEmployeeFacilitiesCargo>
{
	public MoEmployeeFacilitiesGenDAO()
	{
		super(MoEmployeeFacilitiesCargo.class, "MO_EMPLOYEE_FACILITIES", 1,
				new String[] { "FACILITY_SEQ" },
				new String[] { "FACILITY_SEQ", "EMP_ID", "FACILITY_BEGIN_DT", "FACILITY_END_DT", "PROVIDER_ID", "ROWID",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

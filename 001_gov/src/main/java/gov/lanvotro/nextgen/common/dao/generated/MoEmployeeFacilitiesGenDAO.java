/*
 * Binds MoEmployeeFacilitiesCargo to the MO_EMPLOYEE_FACILITIES table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_EMPLOYEE_FACILITIES (history type 0, key ROWID).
 */
public class MoEmployeeFacilitiesGenDAO extends FwTableDAO<MoEmployeeFacilitiesCargo>
{
	public MoEmployeeFacilitiesGenDAO()
	{
		// Unlike the other lists here, the four audit columns come first. The six business columns
		// match the extend table, but UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT are absent.
		super(MoEmployeeFacilitiesCargo.class, "MO_EMPLOYEE_FACILITIES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"EMP_ID", "FACILITY_BEGIN_DT", "FACILITY_END_DT", "FACILITY_SEQ", "PROVIDER_ID", "VOID_SW" });
	}
}

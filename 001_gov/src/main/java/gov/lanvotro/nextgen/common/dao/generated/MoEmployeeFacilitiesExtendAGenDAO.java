/*
 * Binds MoEmployeeFacilitiesExtendCargo to the MO_EMPLOYEE_FACILITIES_EXTEND_A table through one
 * constructor that passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesExtendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_EMPLOYEE_FACILITIES_EXTEND_A (history type 1, key ROWID).
 */
public class MoEmployeeFacilitiesExtendAGenDAO extends FwTableDAO<MoEmployeeFacilitiesExtendCargo>
{
	public MoEmployeeFacilitiesExtendAGenDAO()
	{
		// The column list, the history type 1 and the empty key array all match
		// MoEmployeeFacilitiesExtendGenDAO, with the same cargo class, so the table name is the
		// only difference.
		super(MoEmployeeFacilitiesExtendCargo.class, "MO_EMPLOYEE_FACILITIES_EXTEND_A", 1,
				new String[] { },
				new String[] { "EMP_ID", "FACILITY_BEGIN_DT", "FACILITY_END_DT", "FACILITY_SEQ", "PROVIDER_ID", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

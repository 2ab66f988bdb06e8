/*
 * Binds DcManagementCargo to DC_MANAGEMENT_A through FwTableDAO, with setting 1 and no key
 * columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MANAGEMENT_A (history type 1, key ROWID).
 */
public class DcManagementAGenDAO extends FwTableDAO<DcManagementCargo>
{
	public DcManagementAGenDAO()
	{
		// Uses the same cargo class and the same eleven-column list as DcManagementGenDAO; only
		// the table name differs.
		super(DcManagementCargo.class, "DC_MANAGEMENT_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "MANAGEMENT_MONTH", "MANAGEMENT_VRF_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

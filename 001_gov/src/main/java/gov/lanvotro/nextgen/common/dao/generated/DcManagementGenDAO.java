/*
 * Binds DcManagementCargo to DC_MANAGEMENT through FwTableDAO, passing setting 1, an empty key
 * array and eleven columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MANAGEMENT (history type 1, key ROWID).
 */
public class DcManagementGenDAO extends FwTableDAO<DcManagementCargo>
{
	public DcManagementGenDAO()
	{
		// Shares its cargo class and column list with DcManagementAGenDAO, which maps the _A
		// table.
		super(DcManagementCargo.class, "DC_MANAGEMENT", 1,
				new String[] {  },
				new String[] { "CASE_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "MANAGEMENT_MONTH", "MANAGEMENT_VRF_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

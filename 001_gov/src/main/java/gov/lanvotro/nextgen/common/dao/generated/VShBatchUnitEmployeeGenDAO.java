/*
 * Configures the inherited FwTableDAO for VShBatchUnitEmployeeCargo under the table name
 * V_SH_BATCH_UNIT_EMPLOYEE, with no key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitEmployeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SH_BATCH_UNIT_EMPLOYEE (history type 0, key ROWID).
 */
public class VShBatchUnitEmployeeGenDAO extends FwTableDAO<VShBatchUnitEmployeeCargo>
{
	public VShBatchUnitEmployeeGenDAO()
	{
		// BLOCK_CD and REASON_CD are the only data columns, and they come before the four audit
		// columns. The key array is left empty.
		super(VShBatchUnitEmployeeCargo.class, "V_SH_BATCH_UNIT_EMPLOYEE", 0,
				new String[] {  },
				new String[] { "BLOCK_CD", "REASON_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

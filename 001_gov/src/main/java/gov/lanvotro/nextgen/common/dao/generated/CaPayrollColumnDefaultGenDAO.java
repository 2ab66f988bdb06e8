/*
 * Registers CA_PAYROLL_COLUMN_DEFAULT with FwTableDAO for CaPayrollColumnDefaultCargo; all
 * behaviour is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollColumnDefaultCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CA_PAYROLL_COLUMN_DEFAULT (history type 0, key ROWID).
 */
public class CaPayrollColumnDefaultGenDAO extends FwTableDAO<CaPayrollColumnDefaultCargo>
{
	public CaPayrollColumnDefaultGenDAO()
	{
		// No key columns; BATCH_AGENCY_CD is the only listed column besides the four audit
		// columns.
		super(CaPayrollColumnDefaultCargo.class, "CA_PAYROLL_COLUMN_DEFAULT", 0,
				new String[] {  },
				new String[] { "BATCH_AGENCY_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

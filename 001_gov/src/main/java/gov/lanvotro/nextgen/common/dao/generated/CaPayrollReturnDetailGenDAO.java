/*
 * Passes CA_PAYROLL_RETURN_DETAIL and CaPayrollReturnDetailCargo to FwTableDAO; no members exist
 * beyond the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollReturnDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CA_PAYROLL_RETURN_DETAIL (history type 0, key ROWID).
 */
public class CaPayrollReturnDetailGenDAO extends FwTableDAO<CaPayrollReturnDetailCargo>
{
	public CaPayrollReturnDetailGenDAO()
	{
		// No key column is given, and only the four audit columns are listed.
		super(CaPayrollReturnDetailCargo.class, "CA_PAYROLL_RETURN_DETAIL", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

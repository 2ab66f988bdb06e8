/*
 * Binds CaPayrollConfigurationCargo to CA_PAYROLL_CONFIGURATION through FwTableDAO, with the
 * constructor as its sole member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollConfigurationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CA_PAYROLL_CONFIGURATION (history type 0, key ROWID).
 */
public class CaPayrollConfigurationGenDAO extends FwTableDAO<CaPayrollConfigurationCargo>
{
	public CaPayrollConfigurationGenDAO()
	{
		// The key array is empty, and the five columns match those given for
		// CA_PAYROLL_COLUMN_DEFAULT.
		super(CaPayrollConfigurationCargo.class, "CA_PAYROLL_CONFIGURATION", 0,
				new String[] {  },
				new String[] { "BATCH_AGENCY_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

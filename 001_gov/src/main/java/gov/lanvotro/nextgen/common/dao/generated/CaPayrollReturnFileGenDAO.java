/*
 * Binds CaPayrollReturnFileCargo to CA_PAYROLL_RETURN_FILE via FwTableDAO, adding only a
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaPayrollReturnFileCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CA_PAYROLL_RETURN_FILE (history type 0, key ROWID).
 */
public class CaPayrollReturnFileGenDAO extends FwTableDAO<CaPayrollReturnFileCargo>
{
	public CaPayrollReturnFileGenDAO()
	{
		// Same empty key and audit-only column list as the return detail DAO.
		super(CaPayrollReturnFileCargo.class, "CA_PAYROLL_RETURN_FILE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

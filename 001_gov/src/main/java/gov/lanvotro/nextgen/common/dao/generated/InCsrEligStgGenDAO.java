/*
 * Binds IN_CSR_ELIG_STG to InCsrEligStgCargo with history type 0, an empty key array and only the
 * four audit columns, the same arguments, names apart, as the IN_APTC_ELIG_STG DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InCsrEligStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CSR_ELIG_STG (history type 0, key ROWID).
 */
public class InCsrEligStgGenDAO extends FwTableDAO<InCsrEligStgCargo>
{
	public InCsrEligStgGenDAO()
	{
		super(InCsrEligStgCargo.class, "IN_CSR_ELIG_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

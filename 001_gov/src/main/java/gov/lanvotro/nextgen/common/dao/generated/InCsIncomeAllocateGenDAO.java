/*
 * Binds IN_CS_INCOME_ALLOCATE to InCsIncomeAllocateCargo with history type 0, an empty key array
 * and a column list of only the four audit fields, the same shape as IN_CS_WARRANT_ALLOCATE.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InCsIncomeAllocateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CS_INCOME_ALLOCATE (history type 0, key ROWID).
 */
public class InCsIncomeAllocateGenDAO extends FwTableDAO<InCsIncomeAllocateCargo>
{
	public InCsIncomeAllocateGenDAO()
	{
		super(InCsIncomeAllocateCargo.class, "IN_CS_INCOME_ALLOCATE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

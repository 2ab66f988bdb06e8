/*
 * Registers InTaxHhIncomeStgCargo with FwTableDAO for IN_TAX_HH_INCOME_STG. The subclass adds
 * nothing beyond its constructor arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTaxHhIncomeStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TAX_HH_INCOME_STG (history type 0, key ROWID).
 */
public class InTaxHhIncomeStgGenDAO extends FwTableDAO<InTaxHhIncomeStgCargo>
{
	public InTaxHhIncomeStgGenDAO()
	{
		// Only the four create and update audit columns are listed, and the key array is empty.
		super(InTaxHhIncomeStgCargo.class, "IN_TAX_HH_INCOME_STG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

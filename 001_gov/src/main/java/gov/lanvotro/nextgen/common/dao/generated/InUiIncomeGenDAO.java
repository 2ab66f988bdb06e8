/*
 * Registers InUiIncomeCargo with FwTableDAO for IN_UI_INCOME. The constructor is the entire class.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUiIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_UI_INCOME (history type 0, key ROWID).
 */
public class InUiIncomeGenDAO extends FwTableDAO<InUiIncomeCargo>
{
	public InUiIncomeGenDAO()
	{
		// Third argument 0, an empty key array, and only the four audit columns in the list.
		super(InUiIncomeCargo.class, "IN_UI_INCOME", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

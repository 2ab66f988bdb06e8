/*
 * Ties InUiIncomeDetailCargo to IN_UI_INCOME_DETAIL via the FwTableDAO constructor. There is no
 * other code.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUiIncomeDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_UI_INCOME_DETAIL (history type 0, key ROWID).
 */
public class InUiIncomeDetailGenDAO extends FwTableDAO<InUiIncomeDetailCargo>
{
	public InUiIncomeDetailGenDAO()
	{
		// No key columns are given. PAY_DT, PAY_SEQ_NBR and SSN are the data columns, followed by
		// the four audit columns.
		super(InUiIncomeDetailCargo.class, "IN_UI_INCOME_DETAIL", 0,
				new String[] {  },
				new String[] { "PAY_DT", "PAY_SEQ_NBR", "SSN", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

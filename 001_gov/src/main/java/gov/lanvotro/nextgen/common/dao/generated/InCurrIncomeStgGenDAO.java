/*
 * Binds IN_CURR_INCOME_STG to InCurrIncomeStgCargo with history type 0 and APPLICATION_ID as key;
 * INDV_ID is listed but not keyed.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InCurrIncomeStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CURR_INCOME_STG (history type 0, key APPLICATION_ID).
 */
public class InCurrIncomeStgGenDAO extends FwTableDAO<InCurrIncomeStgCargo>
{
	public InCurrIncomeStgGenDAO()
	{
		// Same key as the IN_ASSISTER_STG and IN_AUTHREP_STG staging DAOs.
		super(InCurrIncomeStgCargo.class, "IN_CURR_INCOME_STG", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

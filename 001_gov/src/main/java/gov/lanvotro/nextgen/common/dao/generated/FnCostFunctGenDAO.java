/*
 * Binds FnCostFunctCargo to FN_COST_FUNCT by configuring the inherited FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FnCostFunctCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table FN_COST_FUNCT (history type 0, key COST_FUNCT_ID).
 */
public class FnCostFunctGenDAO extends FwTableDAO<FnCostFunctCargo>
{
	public FnCostFunctGenDAO()
	{
		// COST_FUNCT_ID is the key and the first column. GRANT_NBR and PRIORITY_NBR are the data
		// columns, followed by the audit columns.
		super(FnCostFunctCargo.class, "FN_COST_FUNCT", 0,
				new String[] { "COST_FUNCT_ID" },
				new String[] { "COST_FUNCT_ID", "GRANT_NBR", "PRIORITY_NBR", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Binds FnOfficeCostFunctCargo to FN_OFFICE_COST_FUNCT through the inherited FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeCostFunctCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table FN_OFFICE_COST_FUNCT (history type 0, key ROWID).
 */
public class FnOfficeCostFunctGenDAO extends FwTableDAO<FnOfficeCostFunctCargo>
{
	public FnOfficeCostFunctGenDAO()
	{
		// The key array is empty, and only the four audit columns are listed.
		super(FnOfficeCostFunctCargo.class, "FN_OFFICE_COST_FUNCT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

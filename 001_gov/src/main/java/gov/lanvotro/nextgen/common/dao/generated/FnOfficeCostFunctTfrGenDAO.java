/*
 * Binds FnOfficeCostFunctTfrCargo to FN_OFFICE_COST_FUNCT_TFR and relies on FwTableDAO for all row
 * handling.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FnOfficeCostFunctTfrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table FN_OFFICE_COST_FUNCT_TFR (history type 0, key ROWID).
 */
public class FnOfficeCostFunctTfrGenDAO extends FwTableDAO<FnOfficeCostFunctTfrCargo>
{
	public FnOfficeCostFunctTfrGenDAO()
	{
		// No key columns are passed, and the column list holds only the audit columns.
		super(FnOfficeCostFunctTfrCargo.class, "FN_OFFICE_COST_FUNCT_TFR", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

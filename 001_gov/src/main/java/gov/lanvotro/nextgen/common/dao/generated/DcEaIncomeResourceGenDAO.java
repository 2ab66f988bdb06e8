/*
 * Maps DcEaIncomeResourceCargo to DC_EA_INCOME_RESOURCE. The constructor alone configures the
 * inherited FwTableDAO behavior.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEaIncomeResourceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_EA_INCOME_RESOURCE (history type 0, key ROWID).
 */
public class DcEaIncomeResourceGenDAO extends FwTableDAO<DcEaIncomeResourceCargo>
{
	public DcEaIncomeResourceGenDAO()
	{
		// No key column is given. The seven columns are three data fields followed by the four
		// create and update audit columns.
		super(DcEaIncomeResourceCargo.class, "DC_EA_INCOME_RESOURCE", 0,
				new String[] {  },
				new String[] { "BUDGET_MONTH", "CASE_NUM", "INCOME_TO_MEET_NEED", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

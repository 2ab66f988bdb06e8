/*
 * Binds InQuarterlyWageRcvCargo to IN_QUARTERLY_WAGE_RCV by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InQuarterlyWageRcvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_QUARTERLY_WAGE_RCV (history type 0, key ROWID).
 */
public class InQuarterlyWageRcvGenDAO extends FwTableDAO<InQuarterlyWageRcvCargo>
{
	public InQuarterlyWageRcvGenDAO()
	{
		// No key column is given. Only the four CREATE_ and UPDATE_ columns are listed, the same
		// list as IN_QUARTERLY_WAGE_SND.
		super(InQuarterlyWageRcvCargo.class, "IN_QUARTERLY_WAGE_RCV", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

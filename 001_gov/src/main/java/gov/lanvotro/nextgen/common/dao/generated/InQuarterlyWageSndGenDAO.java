/*
 * Binds InQuarterlyWageSndCargo to IN_QUARTERLY_WAGE_SND by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InQuarterlyWageSndCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_QUARTERLY_WAGE_SND (history type 0, key ROWID).
 */
public class InQuarterlyWageSndGenDAO extends FwTableDAO<InQuarterlyWageSndCargo>
{
	public InQuarterlyWageSndGenDAO()
	{
		// No key column is given. Only the four CREATE_ and UPDATE_ columns are listed, the same
		// list as IN_QUARTERLY_WAGE_RCV.
		super(InQuarterlyWageSndCargo.class, "IN_QUARTERLY_WAGE_SND", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

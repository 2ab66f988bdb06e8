/*
 * Gives access to DC_DLEG_WAGE_MATCH_EMPLYRS rows as DcDlegWageMatchEmplyrsCargo objects through
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDlegWageMatchEmplyrsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_DLEG_WAGE_MATCH_EMPLYRS (history type 0, key WAGE_MATCH_SEQ).
 */
public class DcDlegWageMatchEmplyrsGenDAO extends FwTableDAO<DcDlegWageMatchEmplyrsCargo>
{
	public DcDlegWageMatchEmplyrsGenDAO()
	{
		// WAGE_MATCH_SEQ fills the first array. The six columns are that key, INDV_ID and the four
		// audit fields.
		super(DcDlegWageMatchEmplyrsCargo.class, "DC_DLEG_WAGE_MATCH_EMPLYRS", 0,
				new String[] { "WAGE_MATCH_SEQ" },
				new String[] { "WAGE_MATCH_SEQ", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

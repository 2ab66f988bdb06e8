/*
 * Binds InHouseholdRaceDetailsCargo to IN_HOUSEHOLD_RACE_DETAILS through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdRaceDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_HOUSEHOLD_RACE_DETAILS (history type 0, key ROWID).
 */
public class InHouseholdRaceDetailsGenDAO extends FwTableDAO<InHouseholdRaceDetailsCargo>
{
	public InHouseholdRaceDetailsGenDAO()
	{
		// The key array is empty. The seven columns are INDV_ID, OTHER_RACE, RACE_NAME and the
		// four CREATE_ and UPDATE_ columns.
		super(InHouseholdRaceDetailsCargo.class, "IN_HOUSEHOLD_RACE_DETAILS", 0,
				new String[] {  },
				new String[] { "INDV_ID", "OTHER_RACE", "RACE_NAME", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

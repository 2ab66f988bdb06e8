/*
 * Binds InHouseholdEthnicityStgCargo to IN_HOUSEHOLD_ETHNICITY_STG through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdEthnicityStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_HOUSEHOLD_ETHNICITY_STG (history type 0, key ROWID).
 */
public class InHouseholdEthnicityStgGenDAO extends FwTableDAO<InHouseholdEthnicityStgCargo>
{
	public InHouseholdEthnicityStgGenDAO()
	{
		// No key column is passed. The eight columns are four data columns followed by the four
		// CREATE_ and UPDATE_ columns.
		super(InHouseholdEthnicityStgCargo.class, "IN_HOUSEHOLD_ETHNICITY_STG", 0,
				new String[] {  },
				new String[] { "ETHNICITY_NAME", "INDV_ID", "OTHER_ETHNICITY", "PHS_IND", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Binds InHouseholdStgCargo to IN_HOUSEHOLD_STG through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_HOUSEHOLD_STG (history type 0, key APPLICATION_ID).
 */
public class InHouseholdStgGenDAO extends FwTableDAO<InHouseholdStgCargo>
{
	public InHouseholdStgGenDAO()
	{
		// APPLICATION_ID is the single key and the first of nine columns. INDV_ID and TRANSFER_ID
		// are plain data columns placed ahead of the four CREATE_ and UPDATE_ columns.
		super(InHouseholdStgCargo.class, "IN_HOUSEHOLD_STG", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "DEPENDENT_IND", "INDV_ID", "TAX_RETURN_GRP", "TRANSFER_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

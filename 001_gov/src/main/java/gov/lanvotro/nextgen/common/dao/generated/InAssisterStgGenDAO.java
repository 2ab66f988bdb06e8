/*
 * Binds IN_ASSISTER_STG to InAssisterStgCargo via FwTableDAO with history type 0, keyed on
 * APPLICATION_ID, listing assister organisation ID and name, personal name parts and TRANSFER_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InAssisterStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ASSISTER_STG (history type 0, key APPLICATION_ID).
 */
public class InAssisterStgGenDAO extends FwTableDAO<InAssisterStgCargo>
{
	public InAssisterStgGenDAO()
	{
		// APPLICATION_ID is named in both the key array and the column list.
		super(InAssisterStgCargo.class, "IN_ASSISTER_STG", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "ASSISTER_ORG_ID", "ASSISTER_ORG_NAME", "FIRST_NAME", "LAST_NAME",
						"MIDDLE_NAME", "SUFFIX", "TRANSFER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

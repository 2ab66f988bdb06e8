/*
 * Binds PmAliasCargo to PM_ALIAS with history type 0. ALIAS_ID is the key for inherited FwTableDAO
 * operations.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmAliasCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ALIAS (history type 0, key ALIAS_ID).
 */
public class PmAliasGenDAO extends FwTableDAO<PmAliasCargo>
{
	public PmAliasGenDAO()
	{
		// ALIAS_ID is both the key and the first column. PERSON_ID, PERSON_TYPE and PROVIDER_ID
		// are plain columns next to the name fields.
		super(PmAliasCargo.class, "PM_ALIAS", 0,
				new String[] { "ALIAS_ID" },
				new String[] { "ALIAS_ID", "FIRST_NAME", "LAST_NAME", "MIDDLE_NAME", "PERSON_ID", "PERSON_TYPE",
						"PROVIDER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

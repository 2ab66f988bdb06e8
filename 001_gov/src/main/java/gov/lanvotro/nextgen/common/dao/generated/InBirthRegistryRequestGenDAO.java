/*
 * Binds IN_BIRTH_REGISTRY_REQUEST to InBirthRegistryRequestCargo with history type 0 and USER_ID
 * as sole key, alongside INDV_ID, query date, request source and transaction error code.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InBirthRegistryRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_BIRTH_REGISTRY_REQUEST (history type 0, key USER_ID).
 */
public class InBirthRegistryRequestGenDAO extends FwTableDAO<InBirthRegistryRequestCargo>
{
	public InBirthRegistryRequestGenDAO()
	{
		// USER_ID, not INDV_ID, is the column the key array names.
		super(InBirthRegistryRequestCargo.class, "IN_BIRTH_REGISTRY_REQUEST", 0,
				new String[] { "USER_ID" },
				new String[] { "USER_ID", "INDV_ID", "QUERY_DT", "REQUEST_SOURCE_IND", "TRANSACTION_ERROR_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Binds IN_AUTHREP_STG to InAuthrepStgCargo via FwTableDAO with history type 0, APPLICATION_ID as
 * key, and columns for a representative's name, organisation and designation date.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InAuthrepStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_AUTHREP_STG (history type 0, key APPLICATION_ID).
 */
public class InAuthrepStgGenDAO extends FwTableDAO<InAuthrepStgCargo>
{
	public InAuthrepStgGenDAO()
	{
		// Same layout as the assister staging DAO: key first, then name columns, TRANSFER_ID and
		// the four audit columns.
		super(InAuthrepStgCargo.class, "IN_AUTHREP_STG", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "AUTHREP_DESIG_DT", "FIRST_NAME", "LAST_NAME", "MIDDLE_NAME",
						"NAME_OF_ORG", "ORG_ID", "SUFFIX", "TRANSFER_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Extends FwTableDAO for InIndvStgCargo and table IN_INDV_STG, keyed on APPLICATION_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_INDV_STG (history type 1, key APPLICATION_ID).
 */
public class InIndvStgGenDAO extends FwTableDAO<InIndvStgCargo>
{
	public InIndvStgGenDAO()
	{
		// Passes 1 rather than 0. After the create and update columns, the seventeen columns add
		// UNIQUE_TRANS_ID and HISTORY_SEQ but, unlike the lock-in DAOs, no ARCHIVE_DT.
		super(InIndvStgCargo.class, "IN_INDV_STG", 1,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "AGE", "DOB", "FIRST_NAME", "INDV_ID", "LAST_NAME", "MIDDLE_NAME",
						"PROJ_ANNUAL_INCOME", "SSN", "SUFFIX_NAME", "TRANSFER_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

/*
 * Extends FwTableDAO for table IN_INDV_STG_A with InIndvStgCargo, the same cargo class and column
 * list that InIndvStgGenDAO uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_INDV_STG_A (history type 1, key ROWID).
 */
public class InIndvStgAGenDAO extends FwTableDAO<InIndvStgCargo>
{
	public InIndvStgAGenDAO()
	{
		// Both this DAO and InIndvStgGenDAO pass 1 as the third argument. Where that DAO keys on
		// APPLICATION_ID, this one passes an empty key array.
		super(InIndvStgCargo.class, "IN_INDV_STG_A", 1,
				new String[] { },
				new String[] { "APPLICATION_ID", "AGE", "DOB", "FIRST_NAME", "INDV_ID", "LAST_NAME", "MIDDLE_NAME",
						"PROJ_ANNUAL_INCOME", "SSN", "SUFFIX_NAME", "TRANSFER_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

/*
 * Configures the inherited FwTableDAO for VSeBusFnAssignCargo under V_SE_BUS_FN_ASSIGN, with
 * LOC_ID as its single key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VSeBusFnAssignCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SE_BUS_FN_ASSIGN (history type 0, key LOC_ID).
 */
public class VSeBusFnAssignGenDAO extends FwTableDAO<VSeBusFnAssignCargo>
{
	public VSeBusFnAssignGenDAO()
	{
		// LOC_ID is repeated as the first of seven columns. ROLE_ID is an ordinary column here,
		// not part of the key, and AVAILABLE_MODE_IND sits beside it.
		super(VSeBusFnAssignCargo.class, "V_SE_BUS_FN_ASSIGN", 0,
				new String[] { "LOC_ID" },
				new String[] { "LOC_ID", "AVAILABLE_MODE_IND", "ROLE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

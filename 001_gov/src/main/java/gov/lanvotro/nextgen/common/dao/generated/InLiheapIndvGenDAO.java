/*
 * Extends FwTableDAO for InLiheapIndvCargo and table IN_LIHEAP_INDV, keyed on INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InLiheapIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_LIHEAP_INDV (history type 0, key INDV_ID).
 */
public class InLiheapIndvGenDAO extends FwTableDAO<InLiheapIndvCargo>
{
	public InLiheapIndvGenDAO()
	{
		// There are six columns: the INDV_ID key, RECEIVED_DT, and the create and update user and
		// date columns.
		super(InLiheapIndvCargo.class, "IN_LIHEAP_INDV", 0,
				new String[] { "INDV_ID" },
				new String[] { "INDV_ID", "RECEIVED_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

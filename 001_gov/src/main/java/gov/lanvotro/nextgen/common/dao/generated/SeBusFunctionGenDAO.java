/*
 * Configures FwTableDAO for SE_BUS_FUNCTION with SeBusFunctionCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeBusFunctionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_BUS_FUNCTION (history type 0, key BUS_FN_ID).
 */
public class SeBusFunctionGenDAO extends FwTableDAO<SeBusFunctionCargo>
{
	public SeBusFunctionGenDAO()
	{
		// BUS_FN_ID is the key, and the same name is the first part of the composite key in
		// SePageAssignmentsGenDAO. BUS_FN_NM is the only other non-audit column.
		super(SeBusFunctionCargo.class, "SE_BUS_FUNCTION", 0,
				new String[] { "BUS_FN_ID" },
				new String[] { "BUS_FN_ID", "BUS_FN_NM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

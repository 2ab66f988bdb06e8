/*
 * Gives FwTableDAO the table DC_MA_EA_ROLE_MAP and DcMaEaRoleMapCargo rows under history type 0,
 * and the class adds no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaEaRoleMapCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MA_EA_ROLE_MAP (history type 0, key CHIMES_MA_ID).
 */
public class DcMaEaRoleMapGenDAO extends FwTableDAO<DcMaEaRoleMapCargo>
{
	public DcMaEaRoleMapGenDAO()
	{
		// CHIMES_MA_ID is the only key and the only non-audit column.
		super(DcMaEaRoleMapCargo.class, "DC_MA_EA_ROLE_MAP", 0,
				new String[] { "CHIMES_MA_ID" },
				new String[] { "CHIMES_MA_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

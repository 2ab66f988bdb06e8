/*
 * Supplies FwTableDAO with DC_MA_EA_SCREEN_ID_MAP and DcMaEaScreenIdMapCargo under history type 0,
 * and the constructor is the only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaEaScreenIdMapCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MA_EA_SCREEN_ID_MAP (history type 0, key PAGE_ID).
 */
public class DcMaEaScreenIdMapGenDAO extends FwTableDAO<DcMaEaScreenIdMapCargo>
{
	public DcMaEaScreenIdMapGenDAO()
	{
		// PAGE_ID is the only key and the only non-audit column.
		super(DcMaEaScreenIdMapCargo.class, "DC_MA_EA_SCREEN_ID_MAP", 0,
				new String[] { "PAGE_ID" },
				new String[] { "PAGE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

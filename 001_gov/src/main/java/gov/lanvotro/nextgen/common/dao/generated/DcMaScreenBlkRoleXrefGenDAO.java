/*
 * Configures FwTableDAO for DC_MA_SCREEN_BLK_ROLE_XREF with DcMaScreenBlkRoleXrefCargo and history
 * type 0, and only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaScreenBlkRoleXrefCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MA_SCREEN_BLK_ROLE_XREF (history type 0, key ROWID).
 */
public class DcMaScreenBlkRoleXrefGenDAO extends FwTableDAO<DcMaScreenBlkRoleXrefCargo>
{
	public DcMaScreenBlkRoleXrefGenDAO()
	{
		// The key array is empty, and the column list holds just the four create and update audit
		// names.
		super(DcMaScreenBlkRoleXrefCargo.class, "DC_MA_SCREEN_BLK_ROLE_XREF", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

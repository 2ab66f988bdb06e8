/*
 * Gives FwTableDAO the table DC_MA_SCREEN_BLOCK_CODES and DcMaScreenBlockCodesCargo rows under
 * history type 0, and the class adds no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaScreenBlockCodesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_MA_SCREEN_BLOCK_CODES (history type 0, key ROWID).
 */
public class DcMaScreenBlockCodesGenDAO extends FwTableDAO<DcMaScreenBlockCodesCargo>
{
	public DcMaScreenBlockCodesGenDAO()
	{
		// No key columns are passed, and only the four create and update audit names are listed.
		super(DcMaScreenBlockCodesCargo.class, "DC_MA_SCREEN_BLOCK_CODES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

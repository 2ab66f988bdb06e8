/*
 * Configures the inherited FwTableDAO for DC_UNEARN_TB_MNTHS with DcUnearnTbMnthsCargo rows; only
 * a constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnTbMnthsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_UNEARN_TB_MNTHS (history type 0, key ROWID).
 */
public class DcUnearnTbMnthsGenDAO extends FwTableDAO<DcUnearnTbMnthsCargo>
{
	public DcUnearnTbMnthsGenDAO()
	{
		// Passes 0, no key columns, and four columns, which are only the create and update user
		// and date columns.
		super(DcUnearnTbMnthsCargo.class, "DC_UNEARN_TB_MNTHS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

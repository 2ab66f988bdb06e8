/*
 * Configures the inherited FwTableDAO for DC_UNEARN_RECUR_MNTHS with DcUnearnRecurMnthsCargo rows;
 * only a constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnRecurMnthsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_UNEARN_RECUR_MNTHS (history type 0, key ROWID).
 */
public class DcUnearnRecurMnthsGenDAO extends FwTableDAO<DcUnearnRecurMnthsCargo>
{
	public DcUnearnRecurMnthsGenDAO()
	{
		// Passes 0, no key columns, and five columns: MONTH_CD plus the create and update user and
		// date columns.
		super(DcUnearnRecurMnthsCargo.class, "DC_UNEARN_RECUR_MNTHS", 0,
				new String[] {  },
				new String[] { "MONTH_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps AG_INDV to AgIndvCargo with INDV_ID as the single key. The other columns passed are the
 * four create/update audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AgIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AG_INDV (history type 0, key INDV_ID).
 */
public class AgIndvGenDAO extends FwTableDAO<AgIndvCargo>
{
	public AgIndvGenDAO()
	{
		super(AgIndvCargo.class, "AG_INDV", 0,
				new String[] { "INDV_ID" },
				new String[] { "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

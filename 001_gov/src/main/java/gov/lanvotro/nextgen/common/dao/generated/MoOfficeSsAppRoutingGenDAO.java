/*
 * Binds MoOfficeSsAppRoutingCargo to MO_OFFICE_SS_APP_ROUTING with history type 0. All data access
 * is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeSsAppRoutingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_OFFICE_SS_APP_ROUTING (history type 0, key ROWID).
 */
public class MoOfficeSsAppRoutingGenDAO extends FwTableDAO<MoOfficeSsAppRoutingCargo>
{
	public MoOfficeSsAppRoutingGenDAO()
	{
		// Passes an empty key array and six columns: OFFICE_NUM, PROG_CD and the audit columns,
		// with no VOID_SW.
		super(MoOfficeSsAppRoutingCargo.class, "MO_OFFICE_SS_APP_ROUTING", 0,
				new String[] {  },
				new String[] { "OFFICE_NUM", "PROG_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Ties V_AR_APP_PROGRAMS to VArAppProgramsCargo through fixed settings passed to the FwTableDAO
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppProgramsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AR_APP_PROGRAMS (history type 0, key ROWID).
 */
public class VArAppProgramsGenDAO extends FwTableDAO<VArAppProgramsCargo>
{
	public VArAppProgramsGenDAO()
	{
		// Passes history type 0 with no key columns and only the four audit columns.
		super(VArAppProgramsCargo.class, "V_AR_APP_PROGRAMS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Ties the V_AL_REQUEST table to VAlRequestCargo by passing fixed settings to the FwTableDAO
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAlRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AL_REQUEST (history type 0, key ROWID).
 */
public class VAlRequestGenDAO extends FwTableDAO<VAlRequestCargo>
{
	public VAlRequestGenDAO()
	{
		// Passes history type 0, no key columns and only the four audit columns.
		super(VAlRequestCargo.class, "V_AL_REQUEST", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

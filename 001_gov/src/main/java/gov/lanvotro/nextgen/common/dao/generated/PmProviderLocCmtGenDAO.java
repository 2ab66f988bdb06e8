/*
 * Maps PM_PROVIDER_LOC_CMT rows onto PmProviderLocCmtCargo through FwTableDAO, declaring nothing
 * but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCmtCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_LOC_CMT (history type 0, key ROWID).
 */
public class PmProviderLocCmtGenDAO extends FwTableDAO<PmProviderLocCmtCargo>
{
	public PmProviderLocCmtGenDAO()
	{
		// The key array is empty, and only the four audit columns are named.
		super(PmProviderLocCmtCargo.class, "PM_PROVIDER_LOC_CMT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

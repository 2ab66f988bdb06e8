/*
 * Maps PM_PROVIDER_CRIMINAL_MATCH rows onto PmProviderCriminalMatchCargo through FwTableDAO,
 * declaring nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCriminalMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_CRIMINAL_MATCH (history type 0, key ROWID).
 */
public class PmProviderCriminalMatchGenDAO extends FwTableDAO<PmProviderCriminalMatchCargo>
{
	public PmProviderCriminalMatchGenDAO()
	{
		// The key array is empty, and only the four create and update audit columns are named.
		super(PmProviderCriminalMatchCargo.class, "PM_PROVIDER_CRIMINAL_MATCH", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps PM_PROVIDER_LICENSE_STATUS rows onto PmProviderLicenseStatusCargo through FwTableDAO,
 * declaring nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_LICENSE_STATUS (history type 0, key ROWID).
 */
public class PmProviderLicenseStatusGenDAO extends FwTableDAO<PmProviderLicenseStatusCargo>
{
	public PmProviderLicenseStatusGenDAO()
	{
		// The key array is empty even though LICENSE_NUM is listed, and LICENSE_NUM is the only
		// column besides the audit columns.
		super(PmProviderLicenseStatusCargo.class, "PM_PROVIDER_LICENSE_STATUS", 0,
				new String[] {  },
				new String[] { "LICENSE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

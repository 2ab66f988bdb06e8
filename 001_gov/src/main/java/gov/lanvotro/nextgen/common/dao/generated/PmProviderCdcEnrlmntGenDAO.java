/*
 * Maps PM_PROVIDER_CDC_ENRLMNT rows onto PmProviderCdcEnrlmntCargo through FwTableDAO, declaring
 * nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcEnrlmntCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_CDC_ENRLMNT (history type 0, key ENRLMNT_ID).
 */
public class PmProviderCdcEnrlmntGenDAO extends FwTableDAO<PmProviderCdcEnrlmntCargo>
{
	public PmProviderCdcEnrlmntGenDAO()
	{
		// ENRLMNT_ID is the lone key entry and the only column besides the four audit columns.
		super(PmProviderCdcEnrlmntCargo.class, "PM_PROVIDER_CDC_ENRLMNT", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

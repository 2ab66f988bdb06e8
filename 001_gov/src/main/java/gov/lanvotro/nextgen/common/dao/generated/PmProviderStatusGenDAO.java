/*
 * Maps PmProviderStatusCargo rows to PM_PROVIDER_STATUS through FwTableDAO. It uses the same cargo
 * class and columns as PmProviderStatusAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_STATUS (history type 0, key PROVIDER_ID).
 */
public class PmProviderStatusGenDAO extends FwTableDAO<PmProviderStatusCargo>
{
	public PmProviderStatusGenDAO()
	{
		// Eleven columns are passed. PROVIDER_STATUS_ID is an ordinary column, while the key array
		// names only PROVIDER_ID, which is also the first column.
		super(PmProviderStatusCargo.class, "PM_PROVIDER_STATUS", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "EFF_BEGIN_DT", "PROVIDER_EFF_BEG_DT", "PROVIDER_EFF_END_DT",
						"STATUS_REASON", "STATUS_TYPE_CD", "PROVIDER_STATUS_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

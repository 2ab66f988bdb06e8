/*
 * Maps PmProviderStatusCargo rows to PM_PROVIDER_STATUS_A through FwTableDAO. It shares the cargo
 * class and the eleven-column list with PmProviderStatusGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_PROVIDER_STATUS_A (history type 0, key ROWID).
 */
public class PmProviderStatusAGenDAO extends FwTableDAO<PmProviderStatusCargo>
{
	public PmProviderStatusAGenDAO()
	{
		// History type 0 and an empty key array are passed. The column list is identical to
		// PmProviderStatusGenDAO's, which keys on PROVIDER_ID.
		super(PmProviderStatusCargo.class, "PM_PROVIDER_STATUS_A", 0,
				new String[] { },
				new String[] { "PROVIDER_ID", "EFF_BEGIN_DT", "PROVIDER_EFF_BEG_DT", "PROVIDER_EFF_END_DT",
						"STATUS_REASON", "STATUS_TYPE_CD", "PROVIDER_STATUS_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

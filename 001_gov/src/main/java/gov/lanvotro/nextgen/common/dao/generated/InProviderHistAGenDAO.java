/*
 * Binds InProviderHistCargo to IN_PROVIDER_HIST_A, the same cargo type that InProviderHistGenDAO
 * binds to IN_PROVIDER_HIST.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InProviderHistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_PROVIDER_HIST_A (history type 1, key ROWID).
 */
public class InProviderHistAGenDAO extends FwTableDAO<InProviderHistCargo>
{
	public InProviderHistAGenDAO()
	{
		// Ten columns, with PROV_VALID_FROM_DT, PROVIDER_NUM and RECORD_TYPE ahead of the CREATE_,
		// UPDATE_ and history columns. The key array is empty.
		super(InProviderHistCargo.class, "IN_PROVIDER_HIST_A", 1,
				new String[] { },
				new String[] { "PROV_VALID_FROM_DT", "PROVIDER_NUM", "RECORD_TYPE", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

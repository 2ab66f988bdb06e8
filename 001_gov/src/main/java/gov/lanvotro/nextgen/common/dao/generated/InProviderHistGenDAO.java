/*
 * Maps IN_PROVIDER_HIST rows to InProviderHistCargo and shares that cargo with the
 * IN_PROVIDER_HIST_A DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InProviderHistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_PROVIDER_HIST (history type 1, key ROWID).
 */
public class InProviderHistGenDAO extends FwTableDAO<InProviderHistCargo>
{
	public InProviderHistGenDAO()
	{
		// PROVIDER_NUM appears as a column but is not passed as a key here. The ten-name list
		// matches InProviderHistAGenDAO.
		super(InProviderHistCargo.class, "IN_PROVIDER_HIST", 1,
				new String[] {  },
				new String[] { "PROV_VALID_FROM_DT", "PROVIDER_NUM", "RECORD_TYPE", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

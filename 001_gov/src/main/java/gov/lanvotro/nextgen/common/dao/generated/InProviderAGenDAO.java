/*
 * Binds InProviderCargo to IN_PROVIDER_A, the same cargo type that InProviderGenDAO binds to
 * IN_PROVIDER.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InProviderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_PROVIDER_A (history type 1, key ROWID).
 */
public class InProviderAGenDAO extends FwTableDAO<InProviderCargo>
{
	public InProviderAGenDAO()
	{
		// The fifteen columns match the IN_PROVIDER list, but this key array is empty, while the
		// IN_PROVIDER DAO names PROVIDER_NUM as its key.
		super(InProviderCargo.class, "IN_PROVIDER_A", 1,
				new String[] { },
				new String[] { "PROVIDER_NUM", "FIRST_NAME", "LAST_NAME", "MID_NAME", "PROV_ORG_NAME",
						"PROV_VALID_FROM_DT", "PROV_VALID_TO_DT", "SUFX_NAME", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

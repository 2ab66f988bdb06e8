/*
 * Ties HpeProviderCargo to HPE_PROVIDER with a constant table description and no added behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table HPE_PROVIDER (history type 0, key ROWID).
 */
public class HpeProviderGenDAO extends FwTableDAO<HpeProviderCargo>
{
	public HpeProviderGenDAO()
	{
		// The key array is empty. The six columns are ACTIVE and HPE_PROVIDERS_NUM followed by the
		// four stamp columns.
		super(HpeProviderCargo.class, "HPE_PROVIDER", 0,
				new String[] {  },
				new String[] { "ACTIVE", "HPE_PROVIDERS_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

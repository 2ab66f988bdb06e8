/*
 * Ties HpeProviderStaffCargo to HPE_PROVIDER_STAFF, keyed on HPE_PROVIDER_ACCOUNT_ID, via the
 * constructor's call to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderStaffCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table HPE_PROVIDER_STAFF (history type 0, key HPE_PROVIDER_ACCOUNT_ID).
 */
public class HpeProviderStaffGenDAO extends FwTableDAO<HpeProviderStaffCargo>
{
	public HpeProviderStaffGenDAO()
	{
		// There are six columns: the key, HPE_PROVIDERS_NUM and the four create and update stamps.
		// The key column also appears in HPE_PRESUMPTIVE_ELIG_APP.
		super(HpeProviderStaffCargo.class, "HPE_PROVIDER_STAFF", 0,
				new String[] { "HPE_PROVIDER_ACCOUNT_ID" },
				new String[] { "HPE_PROVIDER_ACCOUNT_ID", "HPE_PROVIDERS_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

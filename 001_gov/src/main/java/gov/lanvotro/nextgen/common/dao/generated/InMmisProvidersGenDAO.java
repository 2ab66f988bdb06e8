/*
 * Extends FwTableDAO for InMmisProvidersCargo and table IN_MMIS_PROVIDERS, keyed on
 * MMIS_PROVIDER_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisProvidersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MMIS_PROVIDERS (history type 0, key MMIS_PROVIDER_ID).
 */
public class InMmisProvidersGenDAO extends FwTableDAO<InMmisProvidersCargo>
{
	public InMmisProvidersGenDAO()
	{
		// There are nine columns: the key first, then CP_BEG_DT, CP_CONTACT, CP_END_DT and
		// PROVIDER_TYPE, then the create and update columns.
		super(InMmisProvidersCargo.class, "IN_MMIS_PROVIDERS", 0,
				new String[] { "MMIS_PROVIDER_ID" },
				new String[] { "MMIS_PROVIDER_ID", "CP_BEG_DT", "CP_CONTACT", "CP_END_DT", "PROVIDER_TYPE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

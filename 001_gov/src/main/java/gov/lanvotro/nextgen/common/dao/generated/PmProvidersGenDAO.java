/*
 * Maps PmProvidersCargo rows to PM_PROVIDERS by passing fixed table metadata to FwTableDAO; the
 * class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDERS (history type 0, key PROVIDER_ID).
 */
public class PmProvidersGenDAO extends FwTableDAO<PmProvidersCargo>
{
	public PmProvidersGenDAO()
	{
		// Twenty-one columns are passed. After the key PROVIDER_ID come eight INDV_ columns, five
		// ORG_CONTACT_ name columns, ORG_FEIN, ORG_NAME, PHONE_NUM, and then the four audit
		// columns.
		super(PmProvidersCargo.class, "PM_PROVIDERS", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "INDV_DOB", "INDV_FIRST_NAME", "INDV_ID", "INDV_LAST_NAME", "INDV_MID_NAME",
						"INDV_PREFIX_NAME", "INDV_SSN", "INDV_SUFX_NAME", "ORG_CONTACT_FIRST_NAME",
						"ORG_CONTACT_LAST_NAME", "ORG_CONTACT_MID_NAME", "ORG_CONTACT_PREFIX_NAME",
						"ORG_CONTACT_SUFX_NAME", "ORG_FEIN", "ORG_NAME", "PHONE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InProviderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_PROVIDER (history type 1, key PROVIDER_ID).
 */
public class InProviderGenDAO extends FwTableDAO<InProviderCargo>
{
	public InProviderGenDAO()
	{
		super(InProviderCargo.class, "IN_PROVIDER", 1,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "FIRST_NAME", "INDV_DOB", "INDV_FIRST_NAME", "INDV_ID", "INDV_LAST_NAME",
						"INDV_MID_NAME", "INDV_PREFIX_NAME", "INDV_SSN", "INDV_SUFX_NAME", "LAST_NAME", "MID_NAME",
						"ORG_CONTACT_FIRST_NAME", "ORG_CONTACT_LAST_NAME", "ORG_CONTACT_MID_NAME",
						"ORG_CONTACT_PREFIX_NAME", "ORG_CONTACT_SUFX_NAME", "ORG_FEIN", "ORG_NAME", "PHONE_NUM",
						"PROV_ORG_NAME", "PROV_VALID_FROM_DT", "PROV_VALID_TO_DT", "PROVIDER_NUM", "SUFX_NAME",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Binds PmCcapProvidersCargo to PM_CCAP_PROVIDERS_A with history type 0. PmCcapProvidersGenDAO
 * uses the same cargo class, and only the table name differs.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_CCAP_PROVIDERS_A (history type 0, key ROWID).
 */
public class PmCcapProvidersAGenDAO extends FwTableDAO<PmCcapProvidersCargo>
{
	public PmCcapProvidersAGenDAO()
	{
		// Passes an empty key array. The audit columns come first here, ahead of BANK_SW through
		// TIN_TYPE, and the list matches PmCcapProvidersGenDAO name for name and in order.
		super(PmCcapProvidersCargo.class, "PM_CCAP_PROVIDERS_A", 0,
				new String[] { },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"BANK_SW", "BUSINESS_NAME", "BUSINESS_SW", "CARE_SW", "DATE_OF_BIRTH", "EFF_BEGIN_DT",
						"EFF_END_DT", "EIN", "EPC_SW", "FIRST_NAME", "GARNISHMENT_SW", "GENDER_CD", "HIST_NAV_IND",
						"LAST_NAME", "LICENSE_CATEGORY", "LICENSE_NUM", "LICENSE_TYPE", "MID_NAME",
						"ORGANIZATION_TYPE", "PRIMARY_LOC", "PROVIDER_ID", "PROVIDER_NAME", "SSN", "TIN_NUM",
						"TIN_TYPE" });
	}
}

/*
 * Ties HpeProviderAccountCargo to HPE_PROVIDER_ACCOUNT through a fixed description given to
 * FwTableDAO, with EMPLOYEE_ID as the key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccountCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table HPE_PROVIDER_ACCOUNT (history type 0, key EMPLOYEE_ID).
 */
public class HpeProviderAccountGenDAO extends FwTableDAO<HpeProviderAccountCargo>
{
	public HpeProviderAccountGenDAO()
	{
		// The 21 columns match the provider account details list minus four effective-date and
		// status columns. EMPLOYEE_ID appears as both the key and the first column.
		super(HpeProviderAccountCargo.class, "HPE_PROVIDER_ACCOUNT", 0,
				new String[] { "EMPLOYEE_ID" },
				new String[] { "EMPLOYEE_ID", "ADDRESS_LINE1", "BATCH_SW", "CITY", "COUNTY", "END_DT", "FIRST_NAME",
						"HPE_PROVIDER_ACCOUNT_ID", "HPE_PROVIDERS_NUM", "LAST_NAME", "MIDDLE_NAME", "PHONE_NUMBER",
						"SS_USER_NO", "STATE", "SUFFIX", "WORK_EMAIL_ADDRESS", "ZIP_CODE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

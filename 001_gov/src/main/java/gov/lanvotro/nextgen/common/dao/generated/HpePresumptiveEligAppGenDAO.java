/*
 * Ties HpePresumptiveEligAppCargo to HPE_PRESUMPTIVE_ELIG_APP; its only code is the constructor's
 * fixed table description passed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.HpePresumptiveEligAppCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table HPE_PRESUMPTIVE_ELIG_APP (history type 0, key HPE_PROVIDER_ACCOUNT_ID).
 */
public class HpePresumptiveEligAppGenDAO extends FwTableDAO<HpePresumptiveEligAppCargo>
{
	/**
	 * Takes no arguments, so the table name, history type 0 and column lists are the same for each
	 * instance.
	 */
	public HpePresumptiveEligAppGenDAO()
	{
		// HPE_PROVIDER_ACCOUNT_ID is both the single key entry and the first of the 21 columns.
		// Renaming it means changing both arrays, as well as the same column in
		// HpeProviderStaffGenDAO.
		super(HpePresumptiveEligAppCargo.class, "HPE_PRESUMPTIVE_ELIG_APP", 0,
				new String[] { "HPE_PROVIDER_ACCOUNT_ID" },
				new String[] { "HPE_PROVIDER_ACCOUNT_ID", "ADDRESS_LINE1", "ADDRESS_LINE2", "APPLICATION_NUMBER",
						"APPLICATION_RECEIVED_DATE", "CITY", "COUNTY", "JOB_INCOME_AMOUNT", "JOB_INCOME_FREQUENCY",
						"MMA_NET_INCOME", "MMA_POVERTY_LEVEL100", "OTHER_INCOME_AMOUNT", "OTHER_INCOME_FREQUENCY",
						"PEOPLE_IN_HOME", "PHONE_NUMBER", "STATE", "ZIP_CODE", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Describes HPE_PROVIDER_ACC_DETAILS_A with the same HpeProviderAccDetailsCargo and the same 25
 * columns that HpeProviderAccDetailsGenDAO uses for HPE_PROVIDER_ACC_DETAILS, so one cargo type
 * serves both tables.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table HPE_PROVIDER_ACC_DETAILS_A (history type 0, key ROWID).
 */
public class HpeProviderAccDetailsAGenDAO extends FwTableDAO<HpeProviderAccDetailsCargo>
{
	public HpeProviderAccDetailsAGenDAO()
	{
		// This differs from the sibling DAO only in the table name and the empty key array; the
		// sibling keys on EMPLOYEE_ID. Keep the two column lists identical when either changes,
		// since they share a cargo.
		super(HpeProviderAccDetailsCargo.class, "HPE_PROVIDER_ACC_DETAILS_A", 0,
				new String[] { },
				new String[] { "EMPLOYEE_ID", "ADDRESS_LINE1", "BATCH_SW", "CITY", "COUNTY", "EFF_BEGIN_DT", "EFF_END_DT",
						"END_DT", "FIRST_NAME", "HPE_PROVIDER_ACCOUNT_ID", "HPE_PROVIDERS_NUM", "LAST_NAME",
						"MIDDLE_NAME", "PHONE_NUMBER", "SS_USER_NO", "START_DT", "STATE", "STATUS", "SUFFIX",
						"WORK_EMAIL_ADDRESS", "ZIP_CODE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

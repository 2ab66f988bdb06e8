/*
 * Ties HpeAppHhIndvCargo to HPE_APP_HH_INDV through the constructor's arguments to FwTableDAO;
 * every instance describes the same table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.HpeAppHhIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table HPE_APP_HH_INDV (history type 0, key ROWID).
 */
public class HpeAppHhIndvGenDAO extends FwTableDAO<HpeAppHhIndvCargo>
{
	public HpeAppHhIndvGenDAO()
	{
		// No key column is given, even though APPLICATION_NUMBER and INDV_NUMBER are listed. The
		// 19 column names run from applicant identity through Medicaid dates to the four stamp
		// columns.
		super(HpeAppHhIndvCargo.class, "HPE_APP_HH_INDV", 0,
				new String[] {  },
				new String[] { "APPLICATION_NUMBER", "DOB", "FIRST_NAME", "GENDER", "GENERATED_MEDICAID_NUMBER",
						"INDV_NUMBER", "LAST_NAME", "MEDICAID_END_DATE", "MEDICAID_START_DATE", "MIDDLE_NAME",
						"PE_STATUS", "PRIMARY_INDICATOR", "SSN", "SUFFIX", "TYPE_OF_ASSISTANCE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Ties In1095bStagingCargo to IN1095B_STAGING, keyed on SOURCE_INDIVIDUAL_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bStagingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1095B_STAGING (history type 0, key SOURCE_INDIVIDUAL_ID).
 */
public class In1095bStagingGenDAO extends FwTableDAO<In1095bStagingCargo>
{
	public In1095bStagingGenDAO()
	{
		// The key leads the 17 columns. The address, year, case, coverage-date and status fields
		// follow, and the four stamp columns close the list.
		super(In1095bStagingCargo.class, "IN1095B_STAGING", 0,
				new String[] { "SOURCE_INDIVIDUAL_ID" },
				new String[] { "SOURCE_INDIVIDUAL_ID", "ADDRESS_LINE_TXT1", "ADDRESS_LINE_TXT2", "ADDRESS_TYPE",
						"APPLICABLE_YEAR", "CASE_NUMBER", "CITY_NAME", "COVERED_FROM_DATE", "COVERED_TO_DATE",
						"SOURCE_CODE", "STATUS", "US_STATE_CODE", "US_ZIPCODE5", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

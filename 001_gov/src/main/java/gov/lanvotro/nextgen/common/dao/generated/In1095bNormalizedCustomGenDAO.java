/*
 * Ties In1095bNormalizedCustomCargo to IN1095B_NORMALIZED_CUSTOM through a fixed FwTableDAO
 * description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedCustomCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1095B_NORMALIZED_CUSTOM (history type 0, key ROWID).
 */
public class In1095bNormalizedCustomGenDAO extends FwTableDAO<In1095bNormalizedCustomCargo>
{
	public In1095bNormalizedCustomGenDAO()
	{
		// The key array is empty even though NORMALIZED_ID is one of the 39 columns. The columns
		// are in alphabetical order, so the twelve month columns from JANUARY to DECEMBER are
		// mixed in with the address and name fields, and the four stamp columns come last.
		super(In1095bNormalizedCustomCargo.class, "IN1095B_NORMALIZED_CUSTOM", 0,
				new String[] {  },
				new String[] { "ADDRESS_CARE_OF_LINE", "ADDRESS_LINE1", "ADDRESS_LINE2", "ADDRESS_TYPE",
						"ALL_MONTHS_COVERED", "APPLICABLE_YEAR", "APRIL", "AUGUST", "BIRTH_DT", "CITY", "CO_ID",
						"CORRECTED_IND", "COUNTRY_CD", "COUNTY_CD", "DECEMBER", "FEBRUARY", "FIRST_NAME",
						"JANUARY", "JULY", "JUNE", "LAST_NAME", "LATEST_CO_ID", "MARCH", "MAY", "MIDDLE_NAME",
						"NORMALIZED_ID", "NOVEMBER", "OCTOBER", "POLICY_ORIGIN", "SEPTEMBER", "SSN", "STATE_CD",
						"SUFFIX", "VOID_IND", "ZIP", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

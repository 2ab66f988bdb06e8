/*
 * Ties In1095bDemographicsCargo to IN1095B_DEMOGRAPHICS, keyed on DEMOGRAPHICS_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bDemographicsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1095B_DEMOGRAPHICS (history type 0, key DEMOGRAPHICS_ID).
 */
public class In1095bDemographicsGenDAO extends FwTableDAO<In1095bDemographicsCargo>
{
	public In1095bDemographicsGenDAO()
	{
		// There are eight columns, with the key first. NORMALIZED_ID is also the key of
		// IN1095B_NORMALIZED and IN1095B_NORMALIZED_AUDIT, and SOURCE_INDV_ID is spelled
		// differently from SOURCE_INDIVIDUAL_ID in those tables.
		super(In1095bDemographicsCargo.class, "IN1095B_DEMOGRAPHICS", 0,
				new String[] { "DEMOGRAPHICS_ID" },
				new String[] { "DEMOGRAPHICS_ID", "APPLICABLE_YEAR", "NORMALIZED_ID", "SOURCE_INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

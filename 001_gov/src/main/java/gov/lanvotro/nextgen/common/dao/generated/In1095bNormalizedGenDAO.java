/*
 * Ties In1095bNormalizedCargo to IN1095B_NORMALIZED, keyed on NORMALIZED_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1095B_NORMALIZED (history type 0, key NORMALIZED_ID).
 */
public class In1095bNormalizedGenDAO extends FwTableDAO<In1095bNormalizedCargo>
{
	public In1095bNormalizedGenDAO()
	{
		// Unlike most lists in this package, this one puts the four stamp columns first. The key
		// NORMALIZED_ID is the seventh of the eight columns.
		super(In1095bNormalizedCargo.class, "IN1095B_NORMALIZED", 0,
				new String[] { "NORMALIZED_ID" },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"APPLICABLE_YEAR", "CO_ID", "NORMALIZED_ID", "SOURCE_INDIVIDUAL_ID" });
	}
}

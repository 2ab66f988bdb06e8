/*
 * Ties In1095bDemographicsTempCargo to IN1095B_DEMOGRAPHICS_TEMP with a fixed, stamp-only
 * description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bDemographicsTempCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1095B_DEMOGRAPHICS_TEMP (history type 0, key ROWID).
 */
public class In1095bDemographicsTempGenDAO extends FwTableDAO<In1095bDemographicsTempCargo>
{
	public In1095bDemographicsTempGenDAO()
	{
		// The key array is empty, and only the four create and update columns are listed.
		super(In1095bDemographicsTempCargo.class, "IN1095B_DEMOGRAPHICS_TEMP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

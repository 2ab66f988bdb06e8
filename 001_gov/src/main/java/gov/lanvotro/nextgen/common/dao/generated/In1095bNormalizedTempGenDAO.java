/*
 * Ties In1095bNormalizedTempCargo to IN1095B_NORMALIZED_TEMP with constant arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedTempCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1095B_NORMALIZED_TEMP (history type 0, key ROWID).
 */
public class In1095bNormalizedTempGenDAO extends FwTableDAO<In1095bNormalizedTempCargo>
{
	public In1095bNormalizedTempGenDAO()
	{
		// The key array is empty, and the column list has only the four create and update columns.
		super(In1095bNormalizedTempCargo.class, "IN1095B_NORMALIZED_TEMP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Ties In1095bPreStagingCargo to IN1095B_PRE_STAGING with a fixed description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bPreStagingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1095B_PRE_STAGING (history type 0, key ROWID).
 */
public class In1095bPreStagingGenDAO extends FwTableDAO<In1095bPreStagingCargo>
{
	public In1095bPreStagingGenDAO()
	{
		// No key entry is given, and the columns are only the create and update stamps.
		super(In1095bPreStagingCargo.class, "IN1095B_PRE_STAGING", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

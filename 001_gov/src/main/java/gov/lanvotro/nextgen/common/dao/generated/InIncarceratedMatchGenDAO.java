/*
 * Binds InIncarceratedMatchCargo to IN_INCARCERATED_MATCH through FwTableDAO, using constants
 * only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIncarceratedMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_INCARCERATED_MATCH (history type 0, key ROWID).
 */
public class InIncarceratedMatchGenDAO extends FwTableDAO<InIncarceratedMatchCargo>
{
	public InIncarceratedMatchGenDAO()
	{
		// The key array is empty, so INDV_ID, the only column besides the four CREATE_ and UPDATE_
		// columns, is passed as data rather than as key.
		super(InIncarceratedMatchCargo.class, "IN_INCARCERATED_MATCH", 0,
				new String[] {  },
				new String[] { "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

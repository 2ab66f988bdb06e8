/*
 * Maps PmStPsorMatchCargo rows to PM_ST_PSOR_MATCH by passing fixed table metadata to FwTableDAO;
 * the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStPsorMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_PSOR_MATCH (history type 0, key ROWID).
 */
public class PmStPsorMatchGenDAO extends FwTableDAO<PmStPsorMatchCargo>
{
	public PmStPsorMatchGenDAO()
	{
		// The key array is empty. The six columns are PROCESSED_DT, PROCESSED_IND and the four
		// audit columns, the same list as PmStDocMatchGenDAO uses.
		super(PmStPsorMatchCargo.class, "PM_ST_PSOR_MATCH", 0,
				new String[] {  },
				new String[] { "PROCESSED_DT", "PROCESSED_IND", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

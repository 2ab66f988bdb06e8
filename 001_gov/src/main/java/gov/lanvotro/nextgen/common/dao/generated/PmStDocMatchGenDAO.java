/*
 * Maps PmStDocMatchCargo rows to PM_ST_DOC_MATCH by passing fixed table metadata to FwTableDAO;
 * the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStDocMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_DOC_MATCH (history type 0, key ROWID).
 */
public class PmStDocMatchGenDAO extends FwTableDAO<PmStDocMatchCargo>
{
	public PmStDocMatchGenDAO()
	{
		// The key array is empty. Six columns are passed: PROCESSED_DT, PROCESSED_IND and the four
		// audit columns.
		super(PmStDocMatchCargo.class, "PM_ST_DOC_MATCH", 0,
				new String[] {  },
				new String[] { "PROCESSED_DT", "PROCESSED_IND", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

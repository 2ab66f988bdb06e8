/*
 * Maps PtAdjmtDetailCargo rows to PT_ADJMT_DETAIL by passing fixed table metadata to FwTableDAO;
 * the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtAdjmtDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_ADJMT_DETAIL (history type 0, key ROWID).
 */
public class PtAdjmtDetailGenDAO extends FwTableDAO<PtAdjmtDetailCargo>
{
	public PtAdjmtDetailGenDAO()
	{
		// The key array is empty, and only the four audit columns are passed.
		super(PtAdjmtDetailCargo.class, "PT_ADJMT_DETAIL", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

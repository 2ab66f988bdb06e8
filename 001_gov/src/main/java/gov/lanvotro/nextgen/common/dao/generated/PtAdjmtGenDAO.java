/*
 * Maps PtAdjmtCargo rows to PT_ADJMT by passing fixed table metadata to FwTableDAO; the class adds
 * no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtAdjmtCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_ADJMT (history type 0, key ADJMT_ID).
 */
public class PtAdjmtGenDAO extends FwTableDAO<PtAdjmtCargo>
{
	public PtAdjmtGenDAO()
	{
		// Seven columns are passed. The key ADJMT_ID leads, and SOURCE_PAYMENT_ID and
		// SOURCE_SUB_PAYMENT_ID are ordinary columns.
		super(PtAdjmtCargo.class, "PT_ADJMT", 0,
				new String[] { "ADJMT_ID" },
				new String[] { "ADJMT_ID", "SOURCE_PAYMENT_ID", "SOURCE_SUB_PAYMENT_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

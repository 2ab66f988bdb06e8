/*
 * Binds OeObligationsCargo to OE_OBLIGATIONS_A with history type 1. OeObligationsGenDAO uses the
 * same cargo class for the base table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.OeObligationsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table OE_OBLIGATIONS_A (history type 1, key ROWID).
 */
public class OeObligationsAGenDAO extends FwTableDAO<OeObligationsCargo>
{
	public OeObligationsAGenDAO()
	{
		// The key array is empty, while OeObligationsGenDAO names MEMBER_ID. The seventeen columns
		// match that DAO in name and order.
		super(OeObligationsCargo.class, "OE_OBLIGATIONS_A", 1,
				new String[] { },
				new String[] { "MEMBER_ID", "ARREARS", "DEBT_TYPE_CD", "EFFECTIVE_DATE", "END_DATE",
						"OBLIGATION_FREQUENCY_CD", "OBLIGATION_ID", "ORDER_ID", "ORDERED_ON_ARREARS",
						"PERIODIC_AMOUNT", "RETRO_ARREARS", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

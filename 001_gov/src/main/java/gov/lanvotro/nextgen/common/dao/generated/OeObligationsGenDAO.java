/*
 * Binds OeObligationsCargo to OE_OBLIGATIONS with history type 1. MEMBER_ID is the key, and the
 * cargo type is shared with OeObligationsAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.OeObligationsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table OE_OBLIGATIONS (history type 1, key MEMBER_ID).
 */
public class OeObligationsGenDAO extends FwTableDAO<OeObligationsCargo>
{
	public OeObligationsGenDAO()
	{
		// MEMBER_ID leads both arrays. OBLIGATION_ID and ORDER_ID are plain columns, and
		// UNIQUE_TRANS_ID and HISTORY_SEQ close the list.
		super(OeObligationsCargo.class, "OE_OBLIGATIONS", 1,
				new String[] { "MEMBER_ID" },
				new String[] { "MEMBER_ID", "ARREARS", "DEBT_TYPE_CD", "EFFECTIVE_DATE", "END_DATE",
						"OBLIGATION_FREQUENCY_CD", "OBLIGATION_ID", "ORDER_ID", "ORDERED_ON_ARREARS",
						"PERIODIC_AMOUNT", "RETRO_ARREARS", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

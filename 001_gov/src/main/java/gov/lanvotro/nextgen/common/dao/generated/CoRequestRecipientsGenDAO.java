/*
 * Maps CO_REQUEST_RECIPIENTS rows to CoRequestRecipientsCargo through FwTableDAO, with a
 * two-column key and a named sequence tied to one key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_REQUEST_RECIPIENTS (history type 0, key CO_REQ_SEQ, CO_RPT_SEQ).
 */
public class CoRequestRecipientsGenDAO extends FwTableDAO<CoRequestRecipientsCargo>
{
	public CoRequestRecipientsGenDAO()
	{
		// The key order is CO_REQ_SEQ then CO_RPT_SEQ, which matches the first two entries of the
		// column array.
		super(CoRequestRecipientsCargo.class, "CO_REQUEST_RECIPIENTS", 0,
				new String[] { "CO_REQ_SEQ", "CO_RPT_SEQ" },
				new String[] { "CO_REQ_SEQ", "CO_RPT_SEQ", "ACTIVATE", "HOLD_CO_RPT_SEQ", "LOCATION_PATH", "PRINT_STRING",
						"PRINT_SW", "PRINT_TYPE", "RECIPIENT_COMMENTS", "RECIPIENT_DATA", "RECIPIENT_TYPE",
						"RECIPIENT_TYPE_ID", "RPT_PRINT_STRING", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
		// Ties column CO_RPT_SEQ to the sequence name CO_REQUEST_RECIPIENTS_1SQ through the
		// inherited sequence method. It has to come after super, which Java runs first. CO_REQ_SEQ
		// gets no sequence here.
		sequence("CO_RPT_SEQ", "CO_REQUEST_RECIPIENTS_1SQ");
	}
}

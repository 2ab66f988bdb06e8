/*
 * Ties CoReasonTextCargo to CO_REASON_TEXT with constant metadata handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_REASON_TEXT (history type 0, key REASON_SEQ).
 */
public class CoReasonTextGenDAO extends FwTableDAO<CoReasonTextCargo>
{
	public CoReasonTextGenDAO()
	{
		// REASON_SEQ is the key, while REASON_ID and LANGUAGE_CD are ordinary columns; VOID_SW is
		// the last data column before the audit four.
		super(CoReasonTextCargo.class, "CO_REASON_TEXT", 0,
				new String[] { "REASON_SEQ" },
				new String[] { "REASON_SEQ", "ASSISTANCE_TYPE", "EFF_BEGIN_DT", "HANDBOOK_SECTION", "LANGUAGE_CD",
						"REASON_ID", "TEXT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

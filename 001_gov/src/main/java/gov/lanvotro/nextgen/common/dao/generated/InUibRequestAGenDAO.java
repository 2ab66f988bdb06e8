/*
 * Provides FwTableDAO access to IN_UIB_REQUEST_A on InUibRequestCargo, the cargo that
 * InUibRequestGenDAO also maps.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUibRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_UIB_REQUEST_A (history type 1, key ROWID).
 */
public class InUibRequestAGenDAO extends FwTableDAO<InUibRequestCargo>
{
	public InUibRequestAGenDAO()
	{
		// Passes the same twelve columns as InUibRequestGenDAO, but the key array is empty here,
		// whereas IN_UIB_REQUEST keys on UIB_SEQ_NUM.
		super(InUibRequestCargo.class, "IN_UIB_REQUEST_A", 1,
				new String[] { },
				new String[] { "UIB_SEQ_NUM", "FIRST_NAME", "LAST_NAME", "MIDDLE_NAME", "REQ_SENT_DT", "SSN",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

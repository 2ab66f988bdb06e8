/*
 * Binds LoLocateResponsesCargo to the LO_LOCATE_RESPONSES table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.LoLocateResponsesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table LO_LOCATE_RESPONSES (history type 0, key RESPONSE_ID, MEMBER_ID).
 */
public class LoLocateResponsesGenDAO extends FwTableDAO<LoLocateResponsesCargo>
{
	public LoLocateResponsesGenDAO()
	{
		// The key array has two entries, RESPONSE_ID then MEMBER_ID, and the column list opens
		// with those same two names in the same order. Keep both arrays in step if the key is
		// changed. The list ends with the four create and update audit columns.
		super(LoLocateResponsesCargo.class, "LO_LOCATE_RESPONSES", 0,
				new String[] { "RESPONSE_ID", "MEMBER_ID" },
				new String[] { "RESPONSE_ID", "MEMBER_ID", "CONFIRM_ACTION_CD", "CONFIRM_STATUS", "DATE_ELEMENT_CD",
						"DISCARD_REASON_CD", "LOCATE_RESULT_CD", "LOCATE_SOURCE_INDICATOR", "OTHER_SOURCE_NAME",
						"RESPONSE_DT", "RESPONSE_NAME", "RESPONSE_SSN", "RESPONSE_TYPE_CD", "SOURCE_ID",
						"UNSOLICIDATED_SW", "VERF_DT", "VERF_DUE_DT", "VERF_REQ_DT", "VERF_REQUEST_STATUS",
						"VERF_SRC_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Describes table IN_SSA_EMP_HIST to FwTableDAO so that its rows map onto InSsaEmpHistCargo. That
 * cargo type is shared with InSsaEmpHistAGenDAO, which describes IN_SSA_EMP_HIST_A using the same
 * column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaEmpHistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SSA_EMP_HIST (history type 1, key TRIGGER_SEQ_ID, the request).
 */
public class InSsaEmpHistGenDAO extends FwTableDAO<InSsaEmpHistCargo>
{
	public InSsaEmpHistGenDAO()
	{
		// History type 1 with TRIGGER_SEQ_ID as the single key column; TRIGGER_SEQ_ID also appears
		// in the column list. The list ends with UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT, the
		// same tail as the _A table's.
		super(InSsaEmpHistCargo.class, "IN_SSA_EMP_HIST", 1,
				new String[] { "TRIGGER_SEQ_ID" },
				new String[] { "EMPLOYEE_ID", "CONDITION_CD", "COUNTY_CD", "DOB", "FIRST_NAME", "ID", "INPUT_SSN",
						"LAST_NAME", "MAXIMUM_NUM_QTR", "MIDDLE_INITIAL", "MINIMUM_NUM_QTR", "QUAL_QTR_PATTERN_CD",
						"RAILROAD_SERVICE_MONTHS", "RESPONSE_CD", "ROWID", "SEQ_NUM", "SS_DISPLAY_MESSAGE", "SSCN",
						"STATE_CD", "STATE_DATA", "TOTAL_QUALIFYING_QUARTERS", "TRIGGER_SEQ_ID", "VALIDATOR",
						"VERIFIED_SSN", "VOID_SW", "WTP_REQUEST_DT", "WTP_REQUESTOR_ID",
						"WTP_RESPONSE_RECEIVED_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

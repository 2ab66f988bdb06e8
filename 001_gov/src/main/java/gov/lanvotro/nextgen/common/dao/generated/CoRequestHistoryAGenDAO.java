/*
 * Ties CoRequestHistoryCargo to CO_REQUEST_HISTORY_A by passing constant table metadata to the
 * FwTableDAO constructor, the class's only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CO_REQUEST_HISTORY_A (history type 1, key ROWID).
 */
public class CoRequestHistoryAGenDAO extends FwTableDAO<CoRequestHistoryCargo>
{
	public CoRequestHistoryAGenDAO()
	{
		// No key is passed; CO_REQ_SEQ leads, thirty-four data columns follow from ACTION_CD to
		// USER, including both HISTORY_SW and the HISTORY_SEQ near the end, and the list closes
		// with the audit columns, UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(CoRequestHistoryCargo.class, "CO_REQUEST_HISTORY_A", 1,
				new String[] { },
				new String[] { "CO_REQ_SEQ", "ACTION_CD", "ACTIVATE", "APP_NUM", "APPT_ID", "ASSISTANCE_LIST",
						"ATTACHMENTS", "BENEFIT_NUM", "CASE_NUM", "CHIP_APP_NUM", "DOC_ID", "DOC_TYPE_CD",
						"DRAFT_SW", "EDG_NUM", "EDG_TRACE_ID", "EMP_ID", "GENERATE_DT", "HISTORY_SW",
						"HST_PRINT_STRING", "INDV_ID", "LANGUAGE_CD", "LOCATION_ID", "LOG_ID",
						"MANUALLY_GENERATED_SW", "MASS_GENERATED_SW", "MASS_MAILING_ID", "MISC_PARMS",
						"OFFICE_NUM", "ORIG_PRINT_DT", "PENDING_TRIG_SW", "PROGRAM_CD", "PROVIDER_ID",
						"REASON_CD_LIST", "REQUEST_TYPE_CD", "USER", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

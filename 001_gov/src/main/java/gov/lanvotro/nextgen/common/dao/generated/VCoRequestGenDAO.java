/*
 * Sets up a FwTableDAO for VCoRequestCargo rows of V_CO_REQUEST, keyed on CO_DET_SEQ, with a
 * column list of 54 names.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CO_REQUEST (history type 0, key CO_DET_SEQ).
 */
public class VCoRequestGenDAO extends FwTableDAO<VCoRequestCargo>
{
	/**
	 * Takes no arguments; the table name, the int argument, the key and all columns are fixed in
	 * the super call, so changing any of them means editing that call.
	 */
	public VCoRequestGenDAO()
	{
		// The key is repeated first and the four create and update columns come last; PRINT_MODE
		// and PRINT_MODE_CD, and GENERATE_MANUALLY_SW and MANUALLY_GENERATED_SW, are distinct
		// entries, not repeats.
		super(VCoRequestCargo.class, "V_CO_REQUEST", 0,
				new String[] { "CO_DET_SEQ" },
				new String[] { "CO_DET_SEQ", "ACTION_CD", "APP_NUM", "APPT_ID", "ASSISTANCE_LIST", "BENEFIT_NUM",
						"BENEFIT_PERIOD", "CASE_APP_NUM", "CASE_NUM", "CHIP_APP_NUM", "CO_RPT_SEQ", "DOC_NAME",
						"DRAFT_SW", "EDG_NUM", "EDG_TRACE_ID", "EMP_ID", "GENERATE_DT", "GENERATE_MANUALLY_SW",
						"HISTORY_SW", "INDV_ID", "LANGUAGE_CD", "LOG_ID", "MANUALLY_GENERATED_SW",
						"MASS_GENERATED_SW", "MASS_MAILING_ID", "MISC_PARMS", "NOTICE_ATTACHMENTS", "OFFICE_NUM",
						"ORIG_PRINT_DT", "PENDING_TRIG_SW", "PRINT_DT", "PRINT_MODE", "PRINT_MODE_CD",
						"PROGRAM_CD", "PROVIDER", "PROVIDER_ID", "REASON_CD_LIST", "RECIPIENT_DATA",
						"RECIPIENT_NAME", "RECIPIENT_TYPE", "REPRINT_SW", "REQ_DT", "REQUEST_CD",
						"REQUEST_TYPE_CD", "T1_DOC_ID", "T2_CO_REQ_SEQ", "T2_DOC_ID", "T2_DOC_TYPE_CD",
						"T3_CO_REQ_SEQ", "T3_CREATE_USER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

/*
 * Configures FwTableDAO for ArAppProgramCargo rows under AR_APP_PROGRAM; nothing beyond the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_APP_PROGRAM (history type 1, key ROWID).
 */
public class ArAppProgramGenDAO extends FwTableDAO<ArAppProgramCargo>
{
	/**
	 * Literal setup, no parameters.
	 */
	public ArAppProgramGenDAO()
	{
		// Empty key array, history type 1 and 25 columns running from APP_NUM through
		// CHIP_REFERRAL_SW, then audit, UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT; a change here
		// reaches the history DAO only if made there as well.
		super(ArAppProgramCargo.class, "AR_APP_PROGRAM", 1,
				new String[] {  },
				new String[] { "APP_NUM", "DIVERSION_SW", "EXP_SCREEN_DT",
						"EXPEDITED_SW", "HPE_APP_NUMBER", "KINSHIP_CARE_SW", "LAHEAP_FUEL_REQ_SW", "LIHEAP_MONTHS",
						"MEDICAID_TYPE_CD", "PRIOR_MEDICAID_CD", "PROG_STATUS_CD", "PROG_STATUS_DT", "PROGRAM_CD",
						"REQUEST_DT", "SPECIFIC_CRISIS_SW", "WAITLIST_SCREENING_SW", "WITHDRAWAL_REASON",
						"CHIP_REFERRAL_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Maps DcSsiCargo onto DC_SSI_A through FwTableDAO, with the integer 1 and an empty key array.
 * DcSsiGenDAO passes the same cargo class and column list but uses SSI_SEQ_NUM as key, so one
 * cargo shape covers both tables.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SSI_A (history type 1, key ROWID).
 */
public class DcSsiAGenDAO extends FwTableDAO<DcSsiCargo>
{
	/**
	 * Takes no arguments, so each instance gets identical configuration.
	 */
	public DcSsiAGenDAO()
	{
		// SSI_SEQ_NUM leads the column list as an ordinary column, and ARCHIVE_DT follows
		// HISTORY_SEQ at the end.
		super(DcSsiCargo.class, "DC_SSI_A", 1,
				new String[] { },
				new String[] { "SSI_SEQ_NUM", "BEGIN_DT", "BENEFIT_APP_DT", "BENEFIT_TYPE_CD", "CLAIM_NUM",
						"DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "FED_LIVING_ARNGMNT_CD", "GAP_MONTH_DT",
						"HCBS_APPROVAL_DT", "HIST_NAV_IND", "INDV_ID", "MA_ELIG_STATUS_CD", "MANUAL_CREATE_IND",
						"PAYMENT_STATUS_CD", "RECON_IND", "REPORT_DT", "SDX_RECEIVED_DT", "SSI_DENIAL_DT",
						"SSI_DENIAL_REASON_CD", "SSI_IN_DENIAL_REASON_CD", "SSI_IN_STATE_SW", "SSN",
						"STATE_PAY_INDV_SSP_SW", "STATE_SPLMNT_AMT", "STATUS_CD", "TIMELY_SW",
						"TREASURY_RECEIVED_DT", "VERIFICATION_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

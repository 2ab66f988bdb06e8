/*
 * Configures FwTableDAO for DC_REFERRAL_A rows as DcReferralCargo, with history type 1 and the
 * same column list as DcReferralGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcReferralCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_REFERRAL_A (history type 1, key ROWID).
 */
public class DcReferralAGenDAO extends FwTableDAO<DcReferralCargo>
{
	public DcReferralAGenDAO()
	{
		// The key array is empty. The 50 names run through the ADDR_ address fields, then the
		// destination, overpayment, resource and source fields, then the audit and history
		// columns, with ARCHIVE_DT last. A new column goes here and in DcReferralGenDAO at the
		// same position.
		super(DcReferralCargo.class, "DC_REFERRAL_A", 1,
				new String[] { },
				new String[] { "ADDR_APT_NUM", "ADDR_CITY", "ADDR_DWELLING_TYPE_CD", "ADDR_LINE", "ADDR_ST_DIR_CD",
						"ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD", "ADDR_STATE_CD",
						"ADDR_ZIP4", "ADDR_ZIP5", "BENEFIT_TYPE_CD", "COMPLETION1898_DT", "DESTINATION_MAIL_CD",
						"DESTINATION_REGION", "DESTINATION_UNIT", "DISCOVERY_CD", "EFF_BEGIN_DT", "ERROR_TYPE_CD",
						"FINANCIAL_PENALTY_CD", "FIRST_CHECK_DT", "FIRST_YEAR_MONTH_OVERPAY", "IN_OUT_CD",
						"IN_OUT_DT", "IN_OUT_REPORT_DT", "INCOME_SOURCE_CD", "INDV_ID", "LAST_YEAR_MONTH_OVERPAY",
						"OVER_PAYMENT_REASON_CD", "OVERPAYMENT_AMT", "OVERPAYMENT_DISC_DT",
						"REFERRAL_BEN_RESTORED_AMT", "RESOURCE_AMT", "RESOURCE_CHANGE_DT", "RESOURCE_REPORT_DT",
						"RESOURCE_TYPE_CD", "SEQUENCE_NUM", "SOURCE_AMT", "SOURCE_HIRE_DT", "SOURCE_NAME",
						"SOURCE_REPORT_DT", "SOURCE_VRF_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

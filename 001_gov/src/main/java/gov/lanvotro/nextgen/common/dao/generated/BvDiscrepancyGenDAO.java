/*
 * Supplies FwTableDAO with the layout of BV_DISCREPANCY so BvDiscrepancyCargo objects use the
 * inherited data access; the constructor is the class's only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_DISCREPANCY (history type 0, key ROWID).
 */
public class BvDiscrepancyGenDAO extends FwTableDAO<BvDiscrepancyCargo>
{
	public BvDiscrepancyGenDAO()
	{
		// The key array is empty, so SEQ_NUM and every other column are passed as plain columns;
		// the 44-name list puts the four audit columns first, unlike the other DAOs here, and
		// follows them with 40 data columns in name order.
		super(BvDiscrepancyCargo.class, "BV_DISCREPANCY", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ABAWD_SW", "AUTHORIZED_UNITS", "BENEFIT_NUM", "BILLED_UNITS", "CASE_NUM", "CHARGED_AMT",
						"CLAIM_ID", "CONVERSION_SW", "CORRECT_AMT", "CORRECT_BILLED_UNITS", "CORRECT_CHARGED_AMT",
						"CORRECT_COUNTY_CD", "CORRECT_PAID_UNITS", "CORRECT_SERVICE_TYPE_CD", "COUNTY_CD",
						"CURRENT_IND", "DELETE_SW", "DISC_DISCOVERY_DT", "EDG_NUM", "EDG_TRACE_ID",
						"ERROR_TYPE_CD", "INDV_ID", "IPV_TYPE_CD", "ISSUANCE_AMT", "OFFSET_AMT", "OVERPAY_AMT",
						"PERIOD_BEGIN_DT", "PERIOD_END_DT", "PROCESS_SW", "PROVIDER_ID", "PT_OVERPAY_AMT",
						"REASON_CD", "REFERRAL_COMMENTS_TXT", "RESULT_CD", "SEQ_NUM", "SERVICE_TYPE_CD",
						"SOURCE_CD", "TYPE_CD", "TYPE_OF_ASSISTANCE_CD", "UNDERPAY_AMT" });
	}
}

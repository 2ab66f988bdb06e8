/*
 * Configures the inherited FwTableDAO for the history table DC_TRUST_A, typed on DcTrustCargo, the
 * cargo DcTrustGenDAO also uses; the class declares only this constructor, so all reads and writes
 * are inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TRUST_A (history type 1, key ROWID).
 */
public class DcTrustAGenDAO extends FwTableDAO<DcTrustCargo>
{
	public DcTrustAGenDAO()
	{
		// Passes an empty key array, as DcTrustGenDAO also does, and the same column list as that
		// class, with ARCHIVE_DT placed last after UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcTrustCargo.class, "DC_TRUST_A", 1,
				new String[] { },
				new String[] { "ACCESSIBLE_SW", "AVAILABLE_VALUE", "BENEFICIARY_FIRST_NAME", "BENEFICIARY_LAST_NAME",
						"CAN_CHANGE_NAME_OF_BEN_SW", "CERTIFICATION_PERIOD_SW", "DISCOVERY_DT", "EFF_BEGIN_DT",
						"EFF_END_DT", "EQUITY_VALUE_AMT", "EVALUATED_BY_CD", "FINAL_DT", "HIST_NAV_IND",
						"INACCESSIBILITY_REVIEW_DT", "INCOME_PRODUCING_SW", "INDV_ID", "IRREVOCABLE_TRUST_SW",
						"JOINTLY_OWNED_SW", "MAINTAINED_BY_NON_PROFIT_SW", "REASON_NOT_ACCESSIBLE", "REPORT_DT", "RESOURCE_CATAGORY_CD", "SEQUENCE_NUM", "TIMELY_SW",
						"TOTAL_VALUE", "TRANSFERRED_SW", "TRUST_INVESTMENT_SW", "TRUST_NAME", "TRUST_REVOCABLE_CD",
						"TRUST_TYPE_CD", "TRUST_VRF_CD", "TRUSTEE_ADMIN_SW", "TRUSTEE_NAME", "TRUSTEE_TYPE_CD",
						"TYPE_CD", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

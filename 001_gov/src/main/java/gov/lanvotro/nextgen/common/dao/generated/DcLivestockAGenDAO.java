/*
 * Configures FwTableDAO for DC_LIVESTOCK_A with DcLivestockCargo and history type 1; the cargo
 * class and column names are shared with DcLivestockGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_LIVESTOCK_A (history type 1, key ROWID).
 */
public class DcLivestockAGenDAO extends FwTableDAO<DcLivestockCargo>
{
	public DcLivestockAGenDAO()
	{
		// The key array is empty; the columns hold the livestock valuation amounts, the
		// income-producing and accessibility fields, the verification code and effective dates,
		// then the audit, history and ARCHIVE_DT entries.
		super(DcLivestockCargo.class, "DC_LIVESTOCK_A", 1,
				new String[] { },
				new String[] { "ACCESSIBLE_SW", "CHARACTERISTIC_CD", "CONDITIONAL_ASSISTANCE_SW", "DESCRIPTION",
						"DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "EQUITY_VALUE_AMT", "FAIR_MARKET_AMT",
						"FINAL_DT", "HIST_NAV_IND", "INACC_REASON", "INACC_REVIEW_DT", "INCOME_PRODUCING_SW",
						"INDV_ID", "JOINTLY_OWNED_SW", "LIVE_STOCK_VAL_VRF_CD", "OWED_AMT", "REPORT_DT", "RESOURCE_CATAGORY_CD", "SEQUENCE_NUM", "TIMELY_SW",
						"TRANSFERRED_SW", "TYPE_CD", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

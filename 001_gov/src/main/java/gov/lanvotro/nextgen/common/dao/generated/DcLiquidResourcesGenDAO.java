/*
 * Describes DC_LIQUID_RESOURCES to FwTableDAO with DcLiquidResourcesCargo rows; the constructor is
 * the only member, so any data access comes from the base class.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_LIQUID_RESOURCES (history type 1, key ROWID).
 */
public class DcLiquidResourcesGenDAO extends FwTableDAO<DcLiquidResourcesCargo>
{
	/**
	 * The constructor takes no parameters, so each instance is built with the same table, history
	 * type and column arrays.
	 */
	public DcLiquidResourcesGenDAO()
	{
		// No key columns are given; the column names, including ROWID and HIST_NAV_IND, are
		// identical to the _A DAO's, and both lists end in HISTORY_SEQ and ARCHIVE_DT.
		super(DcLiquidResourcesCargo.class, "DC_LIQUID_RESOURCES", 1,
				new String[] {  },
				new String[] { "ACCESSIBLE_SW", "ASSET_RECURRING_SW", "ASSET_REPAYMENT_SW", "ASSET_UNAVAILABLE_SW",
						"BANK_ACCOUNT_NUM", "CHARACTERISTIC_CD", "COMMINGLED_SW", "DESCRIPTION", "DISCOVERY_DT",
						"EARN_INTEREST_DIVIDENDS_SW", "EFF_BEGIN_DT", "EFF_END_DT", "EQUITY_VALUE_AMT", "FINAL_DT",
						"FS_CNT_AMT", "FUNERAL_CONTRACT_SW", "GROSS_VAL_AMT", "HIST_NAV_IND",
						"INACCESSIBILITY_RSN_CD", "INACCESSIBILITY_RVW_DT", "INDV_ID", "INSTITUTION_NAME",
						"JOINTLY_OWNED_SW", "LEIN_AMT", "LIHEAP_CNT_AMT", "MA_CNT_AMT",
						"MA_EX_AMT", "NET_VAL_AMT", "PENALTY_FOR_EARLY_AMT", "REPORT_DT",
						"RESOURCE_CATAGORY_CD", "RESOURCE_VRF_CD", "ROWID", "SEQUENCE_NUM", "TF_CNT_AMT",
						"TIMELY_SW", "TRANSFERRED_SW", "TYPE_CD", "VALUE_AMT", "VERF_RECEIVED_DT", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

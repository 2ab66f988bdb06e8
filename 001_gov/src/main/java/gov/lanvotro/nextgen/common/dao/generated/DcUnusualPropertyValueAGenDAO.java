/*
 * Configures the inherited FwTableDAO for the history table DC_UNUSUAL_PROPERTY_VALUE_A, typed on
 * DcUnusualPropertyValueCargo, the cargo DcUnusualPropertyValueGenDAO also uses; the class
 * declares nothing beyond this constructor, so reads and writes are all inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_UNUSUAL_PROPERTY_VALUE_A (history type 1, key ROWID).
 */
public class DcUnusualPropertyValueAGenDAO extends FwTableDAO<DcUnusualPropertyValueCargo>
{
	public DcUnusualPropertyValueAGenDAO()
	{
		// Passes an empty key array, as DcUnusualPropertyValueGenDAO does, and the same column
		// list in the same order, with the create and update columns, UNIQUE_TRANS_ID, HISTORY_SEQ
		// and ARCHIVE_DT last.
		super(DcUnusualPropertyValueCargo.class, "DC_UNUSUAL_PROPERTY_VALUE_A", 1,
				new String[] { },
				new String[] { "ACCESSIBLE_SW", "ASSET_END_DATE", "ASSET_SALEABLE_SW", "ASSET_UNAVAILABLE_SW",
						"CASH_SURRENDER_VALUE_AMT", "CHARACTERISTIC_CD", "COND_ASSIST_AGREEMENT_SW",
						"COST_BASIS_VALUE_AMT", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "EQUITY_VALUE_AMT",
						"FACE_VALUE_AMT", "FAIR_MKT_VAL_AMT", "FINAL_DT", "GOOD_FAITH_SW", "HIST_NAV_IND",
						"INACCESS_REVIEW_DT", "INCOME_PRODUCING_SW", "INDV_ID", "JOINTLY_OWNED_SW", "PROPERTY_TYPE", "REASON_NOT_ACCESSIBLE_TXT", "REPORT_DT",
						"RESOURCE_CATAGORY_CD", "RESOURCE_DESC_TXT", "SEQUENCE_NUM", "TIMELY_SW",
						"TOT_MTHLY_NET_INCOME_AMT", "TRANSFERRED_SW", "TYPE_CD", "UNDETERMINED_REASON",
						"VERF_RECEIVED_DT", "VERIFICATION_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

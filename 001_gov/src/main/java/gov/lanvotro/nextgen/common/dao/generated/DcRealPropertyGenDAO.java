/*
 * Configures FwTableDAO for DC_REAL_PROPERTY with DcRealPropertyCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_REAL_PROPERTY (history type 1, key ROWID).
 */
public class DcRealPropertyGenDAO extends FwTableDAO<DcRealPropertyCargo>
{
	public DcRealPropertyGenDAO()
	{
		// The 39 names run largely alphabetical up to WHO_OCCUPIED_CD, then the audit and history
		// fields, with ARCHIVE_DT last. As in the A DAO, the key array stays empty.
		super(DcRealPropertyCargo.class, "DC_REAL_PROPERTY", 1,
				new String[] {  },
				new String[] { "ACCESSIBLE_SW", "ANNUAL_PAYMENT_SW", "CALC_LIFE_ESTATE_AMT", "CHARACTERISTIC_CD",
						"CONTRACT_TERMS_MET_SW", "COVERED_CAA_SW", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"EQUITY_VALUE_AMT", "FAIR_MARKET_VALUE_AMT", "FINAL_DT", "INACC_REASON", "INACC_REVIEW_DT",
						"INDV_ID", "JOINTLY_OWNED_SW", "LOCATION_DESCRIPTION", "OWED_AMT", "PRINCIPAL_BALANCE_AMT", "PROVISION_TO_END_SW", "REAL_PROP_VRF_CD",
						"REAL_PROPERTY_TYPE_CD", "REPORT_DT", "RESOURCE_CATAGORY_CD", "SEQUENCE_NUM", "TIMELY_SW",
						"TRANSFERRED_SW", "TYPE_CD", "UP_FOR_SALE_FOR_REQ_TIME_SW", "VERF_RECEIVED_DT", "VOID_SW",
						"WHO_OCCUPIED_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Maps DC_BURIAL_RESOURCES_A rows onto DcBurialResourcesCargo with the thirty-three columns
 * DcBurialResourcesGenDAO passes, in the same order; neither names a key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_BURIAL_RESOURCES_A (history type 1, key ROWID).
 */
public class DcBurialResourcesAGenDAO extends FwTableDAO<DcBurialResourcesCargo>
{
	public DcBurialResourcesAGenDAO()
	{
		// The list runs alphabetically from ACCESSIBLE_SW to VOID_SW, twenty-six data columns,
		// then seven trailing columns from CREATE_USER_ID to ARCHIVE_DT.
		super(DcBurialResourcesCargo.class, "DC_BURIAL_RESOURCES_A", 1,
				new String[] { },
				new String[] { "ACCESSIBLE_SW", "BURIAL_RESOURCE_VRF_CD", "COVERED_CAA_SW", "DESIGNATED_CD",
						"DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "EQUITY_VALUE_AMT", "FAIR_MARKET_VALUE_AMT",
						"FINAL_DT", "FUNERAL_HOME_LOCATION", "INACC_REASON", "INACC_REVIEW_DT", "INDV_ID",
						"JOINTLY_OWNED_SW", "OWED_AMT",
						"REASON_NOT_ACCESSIBLE_CD", "REPORT_DT", "RESOURCE_CATAGORY_CD", "REVOCABLE_SW",
						"SEQUENCE_NUM", "TIMELY_SW", "TRANSFERRED_SW", "TYPE_CD", "VERF_RECEIVED_DT", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

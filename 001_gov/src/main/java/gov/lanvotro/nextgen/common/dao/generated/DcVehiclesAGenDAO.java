/*
 * Configures the inherited FwTableDAO for the history table DC_VEHICLES_A, typed on
 * DcVehiclesCargo, the cargo DcVehiclesGenDAO also uses; the class declares only this constructor,
 * so all data access is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_VEHICLES_A (history type 1, key ROWID).
 */
public class DcVehiclesAGenDAO extends FwTableDAO<DcVehiclesCargo>
{
	public DcVehiclesAGenDAO()
	{
		// The key array is empty, as in DcVehiclesGenDAO, and the column list is the same as that
		// class's in order, ending with UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(DcVehiclesCargo.class, "DC_VEHICLES_A", 1,
				new String[] { },
				new String[] { "ACCESSIBLE_SW", "COND_ASSIST_AGREEMENT_SW", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"EQUITY_VALUE_AMT", "FAIR_MARKET_VALUE_AMT", "FINAL_DT", "GOOD_FAITH_SW", "HIST_NAV_IND",
						"INACCESS_REVIEW_DT", "INACESSABLE_SW", "INCOME_PRODUCING_SW", "INDV_ID", "JOINTLY_OWNED_SW", "MAKE", "MODEL", "MODEL_YEAR", "OWED_AMT",
						"REASON_NOT_ACCESSIBLE", "REPORT_DT", "RESERVATION_FOR_VEHICLE_SW", "RESOURCE_CATAGORY_CD",
						"SEQUENCE_NUM", "TIMELY_SW", "TRANSFERRED_SW", "TYPE_CD", "TYPE_VRF_CD", "VEH_CHR_CD",
						"VEHICLE_LICENSED_SW", "VEHICLE_PRODUCE_RETURN_SW", "VERF_RECEIVED_DT", "VOID_SW",
						"WHO_LIVES_IN_HOME_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

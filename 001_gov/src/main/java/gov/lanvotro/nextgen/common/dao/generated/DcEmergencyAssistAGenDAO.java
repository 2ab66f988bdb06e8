/*
 * Maps DcEmergencyAssistCargo to DC_EMERGENCY_ASSIST_A through the inherited FwTableDAO code;
 * DcEmergencyAssistGenDAO also uses this cargo type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_EMERGENCY_ASSIST_A (history type 1, key ROWID).
 */
public class DcEmergencyAssistAGenDAO extends FwTableDAO<DcEmergencyAssistCargo>
{
	public DcEmergencyAssistAGenDAO()
	{
		// Passes the same 30 columns as DcEmergencyAssistGenDAO but no key, so SERVICE_REQ_SEQ_NUM
		// is a plain column here. Unlike several other history-type-1 lists in this package, this
		// one has no DISCOVERY_DT, REPORT_DT or TIMELY_SW.
		super(DcEmergencyAssistCargo.class, "DC_EMERGENCY_ASSIST_A", 1,
				new String[] { },
				new String[] { "SERVICE_REQ_SEQ_NUM", "AMT_REQUESTED", "ASSIST_TYPE_CD", "CANCEL_EVICTION_VERF_SW",
						"CASE_NUM", "EM_ID", "EMER_BASIC_NEEDS_EXP_SW", "EMER_CFSD_SW", "EMER_CHILD_CARETAKER_SW",
						"EMER_DESTITUTE_SW", "EMER_OTHERSPEND_SW", "EMER_OTHR_REASON_SW", "EMER_RESOURCES_SW",
						"EMER_RESOVE_SW", "EMER_UNFORESEEN_EVT_SW", "OWN_SHELTER_VERF_SW",
						"REPAIR_ESTIMATE_VERF_SW", "REQ_DATE", "SERVICE_STATUS_CD", "SERVICE_TYPE_CD",
						"SS_DISPLAY_MESSAGE", "TRANSPORT_ESS_VERF_SW", "VENDOR_ID", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

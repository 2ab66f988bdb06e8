/*
 * Maps DcEmergencyServicesCargo to DC_EMERGENCY_SERVICES_A; DcEmergencyServicesGenDAO also uses
 * this cargo type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_EMERGENCY_SERVICES_A (history type 1, key ROWID).
 */
public class DcEmergencyServicesAGenDAO extends FwTableDAO<DcEmergencyServicesCargo>
{
	public DcEmergencyServicesAGenDAO()
	{
		// The 16 columns, the empty key array and history type 1 all match
		// DcEmergencyServicesGenDAO exactly, so only the table name tells the two configurations
		// apart.
		super(DcEmergencyServicesCargo.class, "DC_EMERGENCY_SERVICES_A", 1,
				new String[] { },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "EMERGENCY_VERIFIED_SW", "HIST_NAV_IND",
						"INDV_ID", "REPORT_DT", "SEQUENCE_NUM", "TIMELY_SW", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

/*
 * Configures the inherited FwTableDAO for VSeRpMasterCargo under V_SE_RP_MASTER, keyed on LOC_ID
 * alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VSeRpMasterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SE_RP_MASTER (history type 0, key LOC_ID).
 */
public class VSeRpMasterGenDAO extends FwTableDAO<VSeRpMasterCargo>
{
	public VSeRpMasterGenDAO()
	{
		// LOC_ID heads a nine-column list. REPORT_TYPE, ROLE_ID, RPT_NAME and T1_RPT_ID are
		// ordinary columns, not part of the key.
		super(VSeRpMasterCargo.class, "V_SE_RP_MASTER", 0,
				new String[] { "LOC_ID" },
				new String[] { "LOC_ID", "REPORT_TYPE", "ROLE_ID", "RPT_NAME", "T1_RPT_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

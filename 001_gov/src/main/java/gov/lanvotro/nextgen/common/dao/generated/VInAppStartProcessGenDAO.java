/*
 * Binds table V_IN_APP_START_PROCESS to VInAppStartProcessCargo through the FwTableDAO
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VInAppStartProcessCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_IN_APP_START_PROCESS (history type 0, key APPLICATION_ID).
 */
public class VInAppStartProcessGenDAO extends FwTableDAO<VInAppStartProcessCargo>
{
	public VInAppStartProcessGenDAO()
	{
		// APPLICATION_ID is the key, while T2_INDV_ID and TRANSFER_ID are only data columns,
		// listed with the status, birth date, SSN and verification fields before the create and
		// update fields.
		super(VInAppStartProcessCargo.class, "V_IN_APP_START_PROCESS", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "APP_STATUS", "DOB", "SSA_VERIFIED_FLAG", "SSN", "T2_INDV_ID",
						"TRANSFER_ID", "VRF_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

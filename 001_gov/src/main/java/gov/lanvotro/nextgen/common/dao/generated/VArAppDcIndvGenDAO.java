/*
 * Configures the FwTableDAO base for V_AR_APP_DC_INDV rows held in VArAppDcIndvCargo, all through
 * one constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppDcIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AR_APP_DC_INDV (history type 0, key T1_INDV_ID).
 */
public class VArAppDcIndvGenDAO extends FwTableDAO<VArAppDcIndvCargo>
{
	public VArAppDcIndvGenDAO()
	{
		// T1_INDV_ID is passed as the key and repeated first in the sixteen-name column list;
		// T1_APP_NUM and T1_CREATE_DT are ordinary data columns here.
		super(VArAppDcIndvCargo.class, "V_AR_APP_DC_INDV", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "AID_REQUEST_SW", "DOB_DT", "FILE_CLEARANCE_SW", "FIRST_NAME", "GENDER_CD",
						"HEAD_OF_HOUSEHOLD_SW", "LAST_NAME", "MID_NAME", "SUFX_NAME", "T1_APP_NUM", "T1_CREATE_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

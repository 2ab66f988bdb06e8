/*
 * Sets up a FwTableDAO for VDcIndvHohCargo rows of V_DC_INDV_HOH, keyed on T1_INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvHohCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_INDV_HOH (history type 0, key T1_INDV_ID).
 */
public class VDcIndvHohGenDAO extends FwTableDAO<VDcIndvHohCargo>
{
	public VDcIndvHohGenDAO()
	{
		// Ten names: the key, CASE_NUM, four name parts and the four create and update columns.
		super(VDcIndvHohCargo.class, "V_DC_INDV_HOH", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "CASE_NUM", "FIRST_NAME", "LAST_NAME", "MID_NAME", "SUFX_NAME",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

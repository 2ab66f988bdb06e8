/*
 * Maps VMoUnitProfileCargo onto V_MO_UNIT_PROFILE. The constructor is the whole class and feeds
 * FwTableDAO its configuration.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitProfileCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_UNIT_PROFILE (history type 0, key SUPERVISOR_EMP_ID).
 */
public class VMoUnitProfileGenDAO extends FwTableDAO<VMoUnitProfileCargo>
{
	public VMoUnitProfileGenDAO()
	{
		// SUPERVISOR_EMP_ID is the key and the first of 16 columns. OFFICE_NUM and
		// UNITS_PRI_OFFICE_NUM are separate columns, as are UNIT_NAME and UNITS_UNIT_NUM.
		super(VMoUnitProfileCargo.class, "V_MO_UNIT_PROFILE", 0,
				new String[] { "SUPERVISOR_EMP_ID" },
				new String[] { "SUPERVISOR_EMP_ID", "FIRST_NAME", "LAST_NAME", "MID_NAME", "OFFICE_NAME", "OFFICE_NUM",
						"PREFIX_NAME", "SUFX_NAME", "UNIT_NAME", "UNITS_ACTIVE_STATUS_CD", "UNITS_PRI_OFFICE_NUM",
						"UNITS_UNIT_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

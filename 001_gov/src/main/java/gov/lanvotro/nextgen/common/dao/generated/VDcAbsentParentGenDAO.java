/*
 * Sets up a FwTableDAO for VDcAbsentParentCargo rows of V_DC_ABSENT_PARENT, keyed on
 * T1_ABSENT_PARENT_SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcAbsentParentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_ABSENT_PARENT (history type 0, key T1_ABSENT_PARENT_SEQ_NUM).
 */
public class VDcAbsentParentGenDAO extends FwTableDAO<VDcAbsentParentCargo>
{
	public VDcAbsentParentGenDAO()
	{
		// The twelve names, key first, include three id columns (ABSENT_PARENT_INDV_ID,
		// CUSTODIAL_PARENT_INDV_ID and T4_CHILD_INDV_ID), name parts and the four create and
		// update columns.
		super(VDcAbsentParentCargo.class, "V_DC_ABSENT_PARENT", 0,
				new String[] { "T1_ABSENT_PARENT_SEQ_NUM" },
				new String[] { "T1_ABSENT_PARENT_SEQ_NUM", "ABSENT_PARENT_INDV_ID", "CASE_NUM",
						"CUSTODIAL_PARENT_INDV_ID", "MID_NAME", "T1_FIRST_NAME", "T1_LAST_NAME",
						"T4_CHILD_INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

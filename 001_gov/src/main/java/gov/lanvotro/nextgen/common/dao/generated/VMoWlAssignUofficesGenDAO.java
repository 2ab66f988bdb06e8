/*
 * Maps VMoWlAssignUofficesCargo onto V_MO_WL_ASSIGN_UOFFICES, configuring FwTableDAO and adding
 * nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoWlAssignUofficesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_WL_ASSIGN_UOFFICES (history type 0, key T1_UNIT_NUM).
 */
public class VMoWlAssignUofficesGenDAO extends FwTableDAO<VMoWlAssignUofficesCargo>
{
	public VMoWlAssignUofficesGenDAO()
	{
		// T1_UNIT_NUM is the key. Unlike the unit-offices variant, only ASSIGN_DET1_CD appears,
		// giving seven columns in all.
		super(VMoWlAssignUofficesCargo.class, "V_MO_WL_ASSIGN_UOFFICES", 0,
				new String[] { "T1_UNIT_NUM" },
				new String[] { "T1_UNIT_NUM", "ASSIGN_DET1_CD", "T2_OFFICE_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps VMoSplAssignUnitsCargo onto V_MO_SPL_ASSIGN_UNITS. The only member is the constructor that
 * configures FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplAssignUnitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_SPL_ASSIGN_UNITS (history type 0, key ROWID).
 */
public class VMoSplAssignUnitsGenDAO extends FwTableDAO<VMoSplAssignUnitsCargo>
{
	public VMoSplAssignUnitsGenDAO()
	{
		// There is no key column. The 13 names mirror the employee variant: UNIT_NUM sits beside
		// UNIT_NUM_STR, UNIT_NAME beside UNIT_NAME_DESC, and each type code has a DESC partner.
		super(VMoSplAssignUnitsCargo.class, "V_MO_SPL_ASSIGN_UNITS", 0,
				new String[] {  },
				new String[] { "OFFICE_NUM", "SP_ASSIGN_TYPE_CD", "SP_ASSIGN_TYPE_DESC", "SP_ENTITY_TYPE_CD",
						"SP_ENTITY_TYPE_DESC", "UNIT_NAME", "UNIT_NAME_DESC", "UNIT_NUM", "UNIT_NUM_STR",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps VMoSplassignUnitofficesCargo onto V_MO_SPLASSIGN_UNITOFFICES and leaves all data access to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignUnitofficesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_SPLASSIGN_UNITOFFICES (history type 0, key ROWID).
 */
public class VMoSplassignUnitofficesGenDAO extends FwTableDAO<VMoSplassignUnitofficesCargo>
{
	public VMoSplassignUnitofficesGenDAO()
	{
		// The list has the same shape as VMoSplassignEmprrGenDAO's, except that the office column
		// is T2_OFFICE_NUM instead of OFFICE_NUM. There are eight columns and no key.
		super(VMoSplassignUnitofficesCargo.class, "V_MO_SPLASSIGN_UNITOFFICES", 0,
				new String[] {  },
				new String[] { "CASE_COUNTER", "SP_ENTITY_NUM", "SP_ENTITY_TYPE_CD", "T2_OFFICE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

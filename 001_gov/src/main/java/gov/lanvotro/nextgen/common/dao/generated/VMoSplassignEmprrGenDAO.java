/*
 * Maps VMoSplassignEmprrCargo onto V_MO_SPLASSIGN_EMPRR. No state or methods are added to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignEmprrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_SPLASSIGN_EMPRR (history type 0, key ROWID).
 */
public class VMoSplassignEmprrGenDAO extends FwTableDAO<VMoSplassignEmprrCargo>
{
	public VMoSplassignEmprrGenDAO()
	{
		// The key array is empty. The eight columns are CASE_COUNTER, OFFICE_NUM, SP_ENTITY_NUM
		// and SP_ENTITY_TYPE_CD, followed by the four audit columns.
		super(VMoSplassignEmprrCargo.class, "V_MO_SPLASSIGN_EMPRR", 0,
				new String[] {  },
				new String[] { "CASE_COUNTER", "OFFICE_NUM", "SP_ENTITY_NUM", "SP_ENTITY_TYPE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

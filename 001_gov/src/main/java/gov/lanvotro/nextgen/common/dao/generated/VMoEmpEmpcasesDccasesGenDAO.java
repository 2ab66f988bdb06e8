/*
 * Binds table V_MO_EMP_EMPCASES_DCCASES to VMoEmpEmpcasesDccasesCargo, leaving data access to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpcasesDccasesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_EMP_EMPCASES_DCCASES (history type 0, key T1_CASE_NUM, EDG_NUM).
 */
public class VMoEmpEmpcasesDccasesGenDAO extends FwTableDAO<VMoEmpEmpcasesDccasesCargo>
{
	public VMoEmpEmpcasesDccasesGenDAO()
	{
		// The two-part key T1_CASE_NUM, EDG_NUM opens the column list in that order, and it is
		// followed by OFFICE_NUM, T2_EMP_ID and the create and update user and date fields.
		super(VMoEmpEmpcasesDccasesCargo.class, "V_MO_EMP_EMPCASES_DCCASES", 0,
				new String[] { "T1_CASE_NUM", "EDG_NUM" },
				new String[] { "T1_CASE_NUM", "EDG_NUM", "OFFICE_NUM", "T2_EMP_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

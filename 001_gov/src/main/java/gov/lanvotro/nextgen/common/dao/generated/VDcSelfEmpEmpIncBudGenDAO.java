/*
 * Binds table V_DC_SELF_EMP_EMP_INC_BUD to VDcSelfEmpEmpIncBudCargo and leaves all data access to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcSelfEmpEmpIncBudCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_SELF_EMP_EMP_INC_BUD (history type 0, key T1_INDV_ID).
 */
public class VDcSelfEmpEmpIncBudGenDAO extends FwTableDAO<VDcSelfEmpEmpIncBudCargo>
{
	public VDcSelfEmpEmpIncBudGenDAO()
	{
		// T1_INDV_ID is the single key, and the only other columns listed are the four create and
		// update user and date fields.
		super(VDcSelfEmpEmpIncBudCargo.class, "V_DC_SELF_EMP_EMP_INC_BUD", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

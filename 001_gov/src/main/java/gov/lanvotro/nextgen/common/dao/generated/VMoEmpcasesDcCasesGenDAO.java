/*
 * Maps VMoEmpcasesDcCasesCargo onto V_MO_EMPCASES_DC_CASES. The class holds no state and adds no
 * methods, so every read or write comes from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpcasesDcCasesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_EMPCASES_DC_CASES (history type 0, key ROWID).
 */
public class VMoEmpcasesDcCasesGenDAO extends FwTableDAO<VMoEmpcasesDcCasesCargo>
{
	/**
	 * Both string arrays are built fresh inside the super call, so no two instances ever share the
	 * same array objects.
	 */
	public VMoEmpcasesDcCasesGenDAO()
	{
		// The key array is empty, and six columns follow: EMP_ID, OFFICE_NUM and the four audit
		// columns.
		super(VMoEmpcasesDcCasesCargo.class, "V_MO_EMPCASES_DC_CASES", 0,
				new String[] {  },
				new String[] { "EMP_ID", "OFFICE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

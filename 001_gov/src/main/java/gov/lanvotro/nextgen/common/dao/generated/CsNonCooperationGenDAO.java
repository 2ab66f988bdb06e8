/*
 * Maps CS_NON_COOPERATION rows to CsNonCooperationCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CsNonCooperationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CS_NON_COOPERATION (history type 0, key ROWID).
 */
public class CsNonCooperationGenDAO extends FwTableDAO<CsNonCooperationCargo>
{
	public CsNonCooperationGenDAO()
	{
		// The key array is empty. CASE_NUM is the only column besides the four create and update
		// audit columns.
		super(CsNonCooperationCargo.class, "CS_NON_COOPERATION", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps VPtAdjmtsCargo onto V_PT_ADJMTS through FwTableDAO's constructor alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPtAdjmtsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PT_ADJMTS (history type 0, key ROWID).
 */
public class VPtAdjmtsGenDAO extends FwTableDAO<VPtAdjmtsCargo>
{
	public VPtAdjmtsGenDAO()
	{
		// There is no key column, and no column other than the four audit ones is named.
		super(VPtAdjmtsCargo.class, "V_PT_ADJMTS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

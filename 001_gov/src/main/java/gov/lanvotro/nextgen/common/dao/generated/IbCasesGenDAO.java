/*
 * Ties IbCasesCargo to IB_CASES with a fixed description handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.IbCasesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IB_CASES (history type 0, key ROWID).
 */
public class IbCasesGenDAO extends FwTableDAO<IbCasesCargo>
{
	public IbCasesGenDAO()
	{
		// Seven columns: CASE_NUM, CASE_TYPE_CD and EMP_ID, then the four stamps. No key column is
		// named.
		super(IbCasesCargo.class, "IB_CASES", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CASE_TYPE_CD", "EMP_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

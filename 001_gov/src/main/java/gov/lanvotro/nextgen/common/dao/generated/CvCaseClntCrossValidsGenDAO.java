/*
 * Maps CV_CASE_CLNT_CROSS_VALIDS rows to CvCaseClntCrossValidsCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseClntCrossValidsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_CASE_CLNT_CROSS_VALIDS (history type 0, key ROWID).
 */
public class CvCaseClntCrossValidsGenDAO extends FwTableDAO<CvCaseClntCrossValidsCargo>
{
	public CvCaseClntCrossValidsGenDAO()
	{
		// The key array is empty and the column array holds just the four audit columns, so no
		// other column is mapped here.
		super(CvCaseClntCrossValidsCargo.class, "CV_CASE_CLNT_CROSS_VALIDS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps CV_CLIENT_CROSS_VALIDS rows to CvClientCrossValidsCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvClientCrossValidsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_CLIENT_CROSS_VALIDS (history type 0, key ROWID).
 */
public class CvClientCrossValidsGenDAO extends FwTableDAO<CvClientCrossValidsCargo>
{
	public CvClientCrossValidsGenDAO()
	{
		// The key array is empty and the column array holds just the four create and update audit
		// columns.
		super(CvClientCrossValidsCargo.class, "CV_CLIENT_CROSS_VALIDS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps CV_CASE_CROSS_VALIDS rows to CvCaseCrossValidsCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseCrossValidsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_CASE_CROSS_VALIDS (history type 0, key ROWID).
 */
public class CvCaseCrossValidsGenDAO extends FwTableDAO<CvCaseCrossValidsCargo>
{
	public CvCaseCrossValidsGenDAO()
	{
		// The key array is empty and only the four create and update audit columns are mapped.
		super(CvCaseCrossValidsCargo.class, "CV_CASE_CROSS_VALIDS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

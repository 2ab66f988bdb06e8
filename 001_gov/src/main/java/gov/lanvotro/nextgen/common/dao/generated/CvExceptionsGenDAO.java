/*
 * Maps CV_EXCEPTIONS rows to CvExceptionsCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvExceptionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_EXCEPTIONS (history type 0, key ROWID).
 */
public class CvExceptionsGenDAO extends FwTableDAO<CvExceptionsCargo>
{
	public CvExceptionsGenDAO()
	{
		// The key array is empty. Four data columns, among them LDS_SEQUENCE, come before the four
		// create and update audit columns.
		super(CvExceptionsCargo.class, "CV_EXCEPTIONS", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "DATA_LOAD_IDENTIFIER", "EXCEPTION_DETAILS", "LDS_SEQUENCE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

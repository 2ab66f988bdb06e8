/*
 * Maps CV_CASE_MERGE_DRIVER rows to CvCaseMergeDriverCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseMergeDriverCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_CASE_MERGE_DRIVER (history type 0, key ROWID).
 */
public class CvCaseMergeDriverGenDAO extends FwTableDAO<CvCaseMergeDriverCargo>
{
	public CvCaseMergeDriverGenDAO()
	{
		// The key array is empty and only the four create and update audit columns are mapped.
		super(CvCaseMergeDriverCargo.class, "CV_CASE_MERGE_DRIVER", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

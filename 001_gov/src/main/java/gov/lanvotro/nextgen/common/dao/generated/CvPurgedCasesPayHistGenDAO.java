/*
 * Sets up FwTableDAO for CV_PURGED_CASES_PAY_HIST with CvPurgedCasesPayHistCargo. The constructor
 * is the class's only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvPurgedCasesPayHistCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_PURGED_CASES_PAY_HIST (history type 0, key ROWID).
 */
public class CvPurgedCasesPayHistGenDAO extends FwTableDAO<CvPurgedCasesPayHistCargo>
{
	public CvPurgedCasesPayHistGenDAO()
	{
		// No key column is given. The column array holds only the audit names.
		super(CvPurgedCasesPayHistCargo.class, "CV_PURGED_CASES_PAY_HIST", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

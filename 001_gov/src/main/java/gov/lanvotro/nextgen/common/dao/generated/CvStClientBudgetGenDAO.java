/*
 * Configures FwTableDAO for CV_ST_CLIENT_BUDGET with CvStClientBudgetCargo. It adds nothing past
 * its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CvStClientBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CV_ST_CLIENT_BUDGET (history type 0, key ROWID).
 */
public class CvStClientBudgetGenDAO extends FwTableDAO<CvStClientBudgetCargo>
{
	public CvStClientBudgetGenDAO()
	{
		// No key is named. FINANCE_REC_TYPE is the only column listed apart from the four audit
		// names.
		super(CvStClientBudgetCargo.class, "CV_ST_CLIENT_BUDGET", 0,
				new String[] {  },
				new String[] { "FINANCE_REC_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

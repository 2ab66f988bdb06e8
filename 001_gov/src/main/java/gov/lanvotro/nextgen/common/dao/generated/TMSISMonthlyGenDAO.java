/*
 * Ties TMSISMonthlyCargo to table TMSIS_MONTHLY by giving the FwTableDAO base class fixed
 * settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.TMSISMonthlyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table TMSIS_MONTHLY (history type 0, key ROWID).
 */
public class TMSISMonthlyGenDAO extends FwTableDAO<TMSISMonthlyCargo>
{
	public TMSISMonthlyGenDAO()
	{
		// No key column is passed; the two eligibility effective begin and end dates are listed
		// before the create and update columns.
		super(TMSISMonthlyCargo.class, "TMSIS_MONTHLY", 0,
				new String[] {  },
				new String[] { "ELIG_EFF_BEGIN_DT", "ELIG_EFF_END_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

/*
 * Binds InHhMnthlyIncomeStgCargo to IN_HH_MNTHLY_INCOME_STG through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InHhMnthlyIncomeStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_HH_MNTHLY_INCOME_STG (history type 0, key APPLICATION_ID).
 */
public class InHhMnthlyIncomeStgGenDAO extends FwTableDAO<InHhMnthlyIncomeStgCargo>
{
	public InHhMnthlyIncomeStgGenDAO()
	{
		// APPLICATION_ID is the single key, so INDV_ID and the four DEDUCTION_ columns are passed
		// only as data. The ten columns end with the four CREATE_ and UPDATE_ columns.
		super(InHhMnthlyIncomeStgCargo.class, "IN_HH_MNTHLY_INCOME_STG", 0,
				new String[] { "APPLICATION_ID" },
				new String[] { "APPLICATION_ID", "DEDUCTION_AMT", "DEDUCTION_CAT_CD", "DEDUCTION_CAT_TXT",
						"DEDUCTION_FREQ", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps DcShelterExpenseCalcCargo onto DC_SHELTER_EXPENSE_CALC through FwTableDAO, with the integer
 * 0, no key columns and eight columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SHELTER_EXPENSE_CALC (history type 0, key ROWID).
 */
public class DcShelterExpenseCalcGenDAO extends FwTableDAO<DcShelterExpenseCalcCargo>
{
	/**
	 * Passes only constants, so the configuration is fixed.
	 */
	public DcShelterExpenseCalcGenDAO()
	{
		// Four data columns come before the four create and update audit columns.
		super(DcShelterExpenseCalcCargo.class, "DC_SHELTER_EXPENSE_CALC", 0,
				new String[] {  },
				new String[] { "EXP_BEGIN_DT", "INDV_ID", "MONTHLY_AMT", "SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

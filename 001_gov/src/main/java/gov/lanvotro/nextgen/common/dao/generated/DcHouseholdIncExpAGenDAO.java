/*
 * Maps DcHouseholdIncExpCargo to its A table; the class inherits all behaviour from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHouseholdIncExpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_HOUSEHOLD_INC_EXP_A (history type 1, key ROWID).
 */
public class DcHouseholdIncExpAGenDAO extends FwTableDAO<DcHouseholdIncExpCargo>
{
	public DcHouseholdIncExpAGenDAO()
	{
		// Empty key array, flag 1, and 13 columns; the list carries CASE_NUM but no INDV_ID, and
		// HOUSEHOLD_SEQ_NUM comes first.
		super(DcHouseholdIncExpCargo.class, "DC_HOUSEHOLD_INC_EXP_A", 1,
				new String[] { },
				new String[] { "HOUSEHOLD_SEQ_NUM", "CASE_NUM", "INC_EXP_TYPE", "NUM_OF_INDV_IN_HOUSEHOLD",
						"NUM_OF_INDV_OUT_HOUSEHOLD", "TOTAL_PAYMENT_EXPENSE_AMT", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

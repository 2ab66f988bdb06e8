/*
 * Maps DcHouseholdIncExpCargo to its base table and adds nothing to FwTableDAO beyond the
 * constructor arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHouseholdIncExpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_HOUSEHOLD_INC_EXP (history type 1, key HOUSEHOLD_SEQ_NUM).
 */
public class DcHouseholdIncExpGenDAO extends FwTableDAO<DcHouseholdIncExpCargo>
{
	public DcHouseholdIncExpGenDAO()
	{
		// HOUSEHOLD_SEQ_NUM is the one key; CASE_NUM is a plain column, and the 13 names end with
		// UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcHouseholdIncExpCargo.class, "DC_HOUSEHOLD_INC_EXP", 1,
				new String[] { "HOUSEHOLD_SEQ_NUM" },
				new String[] { "HOUSEHOLD_SEQ_NUM", "CASE_NUM", "INC_EXP_TYPE", "NUM_OF_INDV_IN_HOUSEHOLD",
						"NUM_OF_INDV_OUT_HOUSEHOLD", "TOTAL_PAYMENT_EXPENSE_AMT", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

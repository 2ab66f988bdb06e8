/*
 * Ties CiMedicalExpenseCargo to CI_MEDICAL_EXPENSE_A with constant metadata passed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiMedicalExpenseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CI_MEDICAL_EXPENSE_A (history type 1, key ROWID).
 */
public class CiMedicalExpenseAGenDAO extends FwTableDAO<CiMedicalExpenseCargo>
{
	public CiMedicalExpenseAGenDAO()
	{
		// No key column is passed; the column list is identical to CiMedicalExpenseGenDAO's, which
		// shares this cargo class.
		super(CiMedicalExpenseCargo.class, "CI_MEDICAL_EXPENSE_A", 1,
				new String[] { },
				new String[] { "MEMBER_ID", "SEQUENCE_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

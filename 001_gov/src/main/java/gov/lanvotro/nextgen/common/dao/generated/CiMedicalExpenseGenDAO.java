/*
 * Ties CiMedicalExpenseCargo to CI_MEDICAL_EXPENSE with constant metadata passed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiMedicalExpenseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_MEDICAL_EXPENSE (history type 1, key MEMBER_ID).
 */
public class CiMedicalExpenseGenDAO extends FwTableDAO<CiMedicalExpenseCargo>
{
	public CiMedicalExpenseGenDAO()
	{
		// MEMBER_ID is both the only key and the first column; the same list, without a key, backs
		// CiMedicalExpenseAGenDAO.
		super(CiMedicalExpenseCargo.class, "CI_MEDICAL_EXPENSE", 1,
				new String[] { "MEMBER_ID" },
				new String[] { "MEMBER_ID", "SEQUENCE_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

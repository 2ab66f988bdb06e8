/*
 * Binds DaDcCaseReadingProfileCargo to DA_DC_CASE_READING_PROFILE through FwTableDAO. The class
 * declares no methods beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DaDcCaseReadingProfileCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DA_DC_CASE_READING_PROFILE (history type 0, key ROWID).
 */
public class DaDcCaseReadingProfileGenDAO extends FwTableDAO<DaDcCaseReadingProfileCargo>
{
	public DaDcCaseReadingProfileGenDAO()
	{
		// The key array is empty, so EMP_ID is passed as an ordinary column, not a key.
		// EXPENSE_INFORMATION_SW and the audit names follow it.
		super(DaDcCaseReadingProfileCargo.class, "DA_DC_CASE_READING_PROFILE", 0,
				new String[] {  },
				new String[] { "EMP_ID", "EXPENSE_INFORMATION_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

/*
 * Binds MoEmployeeCasesCargo to the MO_EMPLOYEE_CASES table through one constructor that passes
 * fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_EMPLOYEE_CASES (history type 1, key ROWID).
 */
public class MoEmployeeCasesGenDAO extends FwTableDAO<MoEmployeeCasesCargo>
{
	public MoEmployeeCasesGenDAO()
	{
		// The key array is empty and ROWID is not listed as a column, although
		// MoEmployeeCasesAGenDAO lists it for the same cargo class; otherwise the two lists match.
		super(MoEmployeeCasesCargo.class, "MO_EMPLOYEE_CASES", 1,
				new String[] {  },
				new String[] { "AUDIT_USER_ID", "ASSIGN_BEGIN_DT", "ASSIGN_END_DT", "CASE_NUM", "EDG_NUM", "EMP_CAT_CD",
						"EMP_ID", "OFFICE_NUM", "PROCESS_ID", "PROGRAM_CD", "SS_DISPLAY_MESSAGE",
						"TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Binds MoEmployeeToasCargo to the MO_EMPLOYEE_TOAS table through one constructor that passes
 * fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_EMPLOYEE_TOAS (history type 1, key TOA_SEQ).
 */
public class MoEmployeeToasGenDAO extends FwTableDAO<MoEmployeeToasCargo>
{
	public MoEmployeeToasGenDAO()
	{
		// TOA_SEQ is the only key entry and the first column; the list ends with UNIQUE_TRANS_ID
		// and HISTORY_SEQ, with no ARCHIVE_DT.
		super(MoEmployeeToasCargo.class, "MO_EMPLOYEE_TOAS", 1,
				new String[] { "TOA_SEQ" },
				new String[] { "TOA_SEQ", "EMP_ID", "PROGRAM_CD", "ROWID", "TOA_BEGIN_DT", "TOA_DESC", "TOA_END_DT",
						"TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

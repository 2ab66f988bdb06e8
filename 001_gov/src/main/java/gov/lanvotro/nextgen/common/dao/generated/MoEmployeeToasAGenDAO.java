/*
 * Binds MoEmployeeToasCargo to the MO_EMPLOYEE_TOAS_A table through one constructor that passes
 * fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_EMPLOYEE_TOAS_A (history type 1, key ROWID).
 */
public class MoEmployeeToasAGenDAO extends FwTableDAO<MoEmployeeToasCargo>
{
	public MoEmployeeToasAGenDAO()
	{
		// The column list matches MoEmployeeToasGenDAO with the same cargo class and, like it, has
		// no ARCHIVE_DT; only the table name and the empty key array differ.
		super(MoEmployeeToasCargo.class, "MO_EMPLOYEE_TOAS_A", 1,
				new String[] { },
				new String[] { "TOA_SEQ", "EMP_ID", "PROGRAM_CD", "ROWID", "TOA_BEGIN_DT", "TOA_DESC", "TOA_END_DT",
						"TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

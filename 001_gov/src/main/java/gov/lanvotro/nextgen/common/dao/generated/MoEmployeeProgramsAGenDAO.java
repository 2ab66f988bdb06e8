/*
 * Binds MoEmployeeProgramsCargo to the MO_EMPLOYEE_PROGRAMS_A table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_EMPLOYEE_PROGRAMS_A (history type 1, key ROWID).
 */
public class MoEmployeeProgramsAGenDAO extends FwTableDAO<MoEmployeeProgramsCargo>
{
	public MoEmployeeProgramsAGenDAO()
	{
		// The column list, including ROWID and ARCHIVE_DT, matches MoEmployeeProgramsGenDAO with
		// the same cargo class; only the table name and the empty key array differ.
		super(MoEmployeeProgramsCargo.class, "MO_EMPLOYEE_PROGRAMS_A", 1,
				new String[] { },
				new String[] { "PROG_SEQ", "EMP_ID", "PROG_BEGIN_DT", "PROG_END_DT", "PROGRAM_CD", "PROGRAM_DESC",
						"REVIEW_EMP_ID", "ROWID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

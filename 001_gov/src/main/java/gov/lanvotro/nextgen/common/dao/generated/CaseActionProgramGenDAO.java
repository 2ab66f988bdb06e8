/*
 * Describes CASE_ACTION_PROGRAM to FwTableDAO so CaseActionProgramCargo objects use the inherited
 * data access; the class declares only its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaseActionProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CASE_ACTION_PROGRAM (history type 0, key ROWID).
 */
public class CaseActionProgramGenDAO extends FwTableDAO<CaseActionProgramCargo>
{
	public CaseActionProgramGenDAO()
	{
		// The key array is empty; there are ten columns, six data columns followed by the four
		// audit columns.
		super(CaseActionProgramCargo.class, "CASE_ACTION_PROGRAM", 0,
				new String[] {  },
				new String[] { "CASE_ACTION_C_D", "CASE_NAME", "CASE_NUM", "CASE_PROGRAM_C_D", "CASE_STATUS_C_D",
						"EMPLOYEE_I_D", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

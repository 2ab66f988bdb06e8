/*
 * Maps CR_PROGRAM_STATUS rows to CrProgramStatusCargo through FwTableDAO with a three-column key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CrProgramStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CR_PROGRAM_STATUS (history type 0, key CRITERIA_ID, PROGRAM_CD, PROGRAM_STATUS_CD).
 */
public class CrProgramStatusGenDAO extends FwTableDAO<CrProgramStatusCargo>
{
	public CrProgramStatusGenDAO()
	{
		// The key is CRITERIA_ID, PROGRAM_CD and PROGRAM_STATUS_CD, in that order, which is the
		// same order in which they open the column array. The two assistance code columns and the
		// audit columns follow.
		super(CrProgramStatusCargo.class, "CR_PROGRAM_STATUS", 0,
				new String[] { "CRITERIA_ID", "PROGRAM_CD", "PROGRAM_STATUS_CD" },
				new String[] { "CRITERIA_ID", "PROGRAM_CD", "PROGRAM_STATUS_CD", "ASSISTANCE_REASON_CD",
						"TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps CR_PROGRAMS rows to CrProgramsCargo through FwTableDAO with a two-column key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CrProgramsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CR_PROGRAMS (history type 0, key CRITERIA_ID, PROGRAM_CD).
 */
public class CrProgramsGenDAO extends FwTableDAO<CrProgramsCargo>
{
	public CrProgramsGenDAO()
	{
		// The two key columns, CRITERIA_ID and PROGRAM_CD, are the only columns that are not audit
		// columns. The mapping therefore carries nothing beyond the pair and its audit data.
		super(CrProgramsCargo.class, "CR_PROGRAMS", 0,
				new String[] { "CRITERIA_ID", "PROGRAM_CD" },
				new String[] { "CRITERIA_ID", "PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Ties V_CASE_PROGRAM_LOAD_STATISTICS to VCaseProgramLoadStatisticsCargo through one FwTableDAO
 * constructor call with literal settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCaseProgramLoadStatisticsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CASE_PROGRAM_LOAD_STATISTICS (history type 0, key ROWID).
 */
public class VCaseProgramLoadStatisticsGenDAO extends FwTableDAO<VCaseProgramLoadStatisticsCargo>
{
	public VCaseProgramLoadStatisticsGenDAO()
	{
		// The key array is empty, and the columns are just CREATE_USER_ID, CREATE_DT,
		// UPDATE_USER_ID and UPDATE_DT.
		super(VCaseProgramLoadStatisticsCargo.class, "V_CASE_PROGRAM_LOAD_STATISTICS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Ties V_CASE_LOAD_STATISTICS to VCaseLoadStatisticsCargo by passing fixed settings to the
 * FwTableDAO constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCaseLoadStatisticsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CASE_LOAD_STATISTICS (history type 0, key ROWID).
 */
public class VCaseLoadStatisticsGenDAO extends FwTableDAO<VCaseLoadStatisticsCargo>
{
	public VCaseLoadStatisticsGenDAO()
	{
		// Passes history type 0, no key columns and only the four audit columns.
		super(VCaseLoadStatisticsCargo.class, "V_CASE_LOAD_STATISTICS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps BI_WPP_FUND_ALLOCATION rows onto BiWppFundAllocationCargo through FwTableDAO, which
 * supplies all data access.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiWppFundAllocationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_WPP_FUND_ALLOCATION (history type 0, key ROWID).
 */
public class BiWppFundAllocationGenDAO extends FwTableDAO<BiWppFundAllocationCargo>
{
	public BiWppFundAllocationGenDAO()
	{
		// The key array is empty. The sixteen business columns hold allocated and used amounts for
		// federal and state funds, per-program priority numbers, a fiscal year and flags, followed
		// by the four audit columns.
		super(BiWppFundAllocationCargo.class, "BI_WPP_FUND_ALLOCATION", 0,
				new String[] {  },
				new String[] { "ACCOUNT_PAY_LIMIT_AMT", "DELETE_SW", "DHS_CONTRIBUTION_PERCENTAGE", "FAP_PRIORITY_NUM",
						"FED_ALLOCATED_AMT", "FED_USED_AMT", "FILE_NUM", "FIP_PRIORITY_NUM", "FISCAL_YR_DT",
						"FUNDING_SRC_PRIORITY_CD", "PROCESS_IND", "SDA_PRIORITY_NUM", "SSI_PRIORITY_NUM",
						"STATE_ALLOCATED_AMT", "STATE_USED_AMT", "UTILITY_GROUP_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Binds IN_COVERAGE_STG to InCoverageStgCargo with history type 0 and QHP_PROVIDER_SOURCE_ID as
 * key; columns describe a selected plan's issuer, coverage dates and level, CSR level, premiums
 * and APTC amount.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InCoverageStgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_COVERAGE_STG (history type 0, key QHP_PROVIDER_SOURCE_ID).
 */
public class InCoverageStgGenDAO extends FwTableDAO<InCoverageStgCargo>
{
	public InCoverageStgGenDAO()
	{
		// INDV_ID and QHP_SELECTED_ID are listed but are not in the key array.
		super(InCoverageStgCargo.class, "IN_COVERAGE_STG", 0,
				new String[] { "QHP_PROVIDER_SOURCE_ID" },
				new String[] { "QHP_PROVIDER_SOURCE_ID", "APTC_AMT", "COV_END_DT", "COV_LEVEL_SELECTED", "COV_START_DT",
						"COVERAGE_TYPE", "CSR_LEVEL", "INDV_ID", "ISSUER_NAME", "NET_PREMIUM_AMT", "PLAN_NAME",
						"QHP_SELECTED_ID", "TOT_PREMIUM_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

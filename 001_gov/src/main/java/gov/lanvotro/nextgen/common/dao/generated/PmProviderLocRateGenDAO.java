/*
 * Maps PmProviderLocRateCargo rows to PM_PROVIDER_LOC_RATE by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocRateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_LOC_RATE (history type 0, key LEGAL_ENTITY_ID).
 */
public class PmProviderLocRateGenDAO extends FwTableDAO<PmProviderLocRateCargo>
{
	public PmProviderLocRateGenDAO()
	{
		// Twelve columns are passed, including two amount columns, RATE_FTM_AMT and RATE_PT_AMT.
		// LEGAL_ENTITY_ID is the only key, and it is the first column.
		super(PmProviderLocRateCargo.class, "PM_PROVIDER_LOC_RATE", 0,
				new String[] { "LEGAL_ENTITY_ID" },
				new String[] { "LEGAL_ENTITY_ID", "CARE_LEVEL_CD", "PROVIDER_ID", "PROVIDER_LOC_ID", "RATE_CD",
						"RATE_FTM_AMT", "RATE_PT_AMT", "SCH_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

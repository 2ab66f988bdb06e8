/*
 * Maps PmProviderMedRateCargo rows to PM_PROVIDER_MED_RATE by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderMedRateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_MED_RATE (history type 0, key PROVIDER_ID).
 */
public class PmProviderMedRateGenDAO extends FwTableDAO<PmProviderMedRateCargo>
{
	public PmProviderMedRateGenDAO()
	{
		// Six columns are passed: the key PROVIDER_ID, PROVIDER_LOC_ID, and the four audit
		// columns.
		super(PmProviderMedRateCargo.class, "PM_PROVIDER_MED_RATE", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "PROVIDER_LOC_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

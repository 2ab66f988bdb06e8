/*
 * Maps PmProviderLocCntcCargo rows to PM_PROVIDER_LOC_CNTC by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCntcCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_LOC_CNTC (history type 0, key PROVIDER_ID).
 */
public class PmProviderLocCntcGenDAO extends FwTableDAO<PmProviderLocCntcCargo>
{
	public PmProviderLocCntcGenDAO()
	{
		// Eight columns are passed in this order. The single key, PROVIDER_ID, is first, and the
		// four audit columns come last.
		super(PmProviderLocCntcCargo.class, "PM_PROVIDER_LOC_CNTC", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "EFF_BEGIN_DT", "EMAIL", "PROVIDER_LOC_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

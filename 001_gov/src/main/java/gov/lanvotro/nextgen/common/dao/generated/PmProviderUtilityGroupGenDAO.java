/*
 * Maps PmProviderUtilityGroupCargo rows to PM_PROVIDER_UTILITY_GROUP by passing fixed table
 * metadata to FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderUtilityGroupCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_UTILITY_GROUP (history type 0, key PROVIDER_ID).
 */
public class PmProviderUtilityGroupGenDAO extends FwTableDAO<PmProviderUtilityGroupCargo>
{
	public PmProviderUtilityGroupGenDAO()
	{
		// Seven columns are passed: the key PROVIDER_ID, EFF_BEGIN_DT, UTILITY_GROUP_CD, and the
		// four audit columns.
		super(PmProviderUtilityGroupCargo.class, "PM_PROVIDER_UTILITY_GROUP", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "EFF_BEGIN_DT", "UTILITY_GROUP_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

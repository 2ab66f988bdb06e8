/*
 * Maps PmProviderLocStatusCargo rows to PM_PROVIDER_LOC_STATUS by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_LOC_STATUS (history type 0, key PROVIDER_ID).
 */
public class PmProviderLocStatusGenDAO extends FwTableDAO<PmProviderLocStatusCargo>
{
	public PmProviderLocStatusGenDAO()
	{
		// Eleven columns are passed, including both EFF_BEGIN_DT and EFF_END_DT. PROVIDER_ID alone
		// is given as the key, so neither date is part of it.
		super(PmProviderLocStatusCargo.class, "PM_PROVIDER_LOC_STATUS", 0,
				new String[] { "PROVIDER_ID" },
				new String[] { "PROVIDER_ID", "EFF_BEGIN_DT", "EFF_END_DT", "FILE_NUM", "LICENSE_EXPIRATION_DT",
						"LICENSE_TYPE", "STATUS_TYPE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

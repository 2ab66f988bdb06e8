/*
 * Maps PmProviderLocInfoCargo rows to PM_PROVIDER_LOC_INFO by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_LOC_INFO (history type 0, key LEGAL_ENTITY_ID).
 */
public class PmProviderLocInfoGenDAO extends FwTableDAO<PmProviderLocInfoCargo>
{
	public PmProviderLocInfoGenDAO()
	{
		// Ten columns are passed. The key LEGAL_ENTITY_ID leads, and PROVIDER_ID and
		// PROVIDER_LOC_ID sit among the non-key columns before the four audit fields.
		super(PmProviderLocInfoCargo.class, "PM_PROVIDER_LOC_INFO", 0,
				new String[] { "LEGAL_ENTITY_ID" },
				new String[] { "LEGAL_ENTITY_ID", "EFF_BEGIN_DT", "LOC_INFO", "LOC_INFO_TYPE_CD", "PROVIDER_ID",
						"PROVIDER_LOC_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

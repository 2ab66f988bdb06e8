/*
 * Maps PmProviderLocCargo rows to PM_PROVIDER_LOC by passing fixed table metadata to FwTableDAO;
 * the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_LOC (history type 0, key LEGAL_ENTITY_ID).
 */
public class PmProviderLocGenDAO extends FwTableDAO<PmProviderLocCargo>
{
	public PmProviderLocGenDAO()
	{
		// Thirteen columns are passed. LEGAL_ENTITY_ID is both the single key and the first
		// column, PROVIDER_ID and PROVIDER_LOC_ID are ordinary columns, and the four audit columns
		// close the list.
		super(PmProviderLocCargo.class, "PM_PROVIDER_LOC", 0,
				new String[] { "LEGAL_ENTITY_ID" },
				new String[] { "LEGAL_ENTITY_ID", "EFF_BEGIN_DT", "ORG_TYPE_CD", "PHONE_NUM1", "PHONE_NUM2",
						"PROVIDER_ID", "PROVIDER_LOC_ID", "PROVIDER_TYPE_CD", "SOURCE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

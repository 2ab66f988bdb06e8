/*
 * Maps PmStProvidersCargo rows to PM_ST_PROVIDERS by passing fixed table metadata to FwTableDAO;
 * the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStProvidersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_PROVIDERS (history type 0, key PM_ST_PROVIDERS_SEQ_NUM).
 */
public class PmStProvidersGenDAO extends FwTableDAO<PmStProvidersCargo>
{
	public PmStProvidersGenDAO()
	{
		// Ten columns are passed. The key PM_ST_PROVIDERS_SEQ_NUM leads, followed by APPROVAL_ID,
		// FACILITY_NAME, two licence code columns, STAGING_LOAD_DT and the audit columns.
		super(PmStProvidersCargo.class, "PM_ST_PROVIDERS", 0,
				new String[] { "PM_ST_PROVIDERS_SEQ_NUM" },
				new String[] { "PM_ST_PROVIDERS_SEQ_NUM", "APPROVAL_ID", "FACILITY_NAME", "LICENSE_COUNTY_CODE",
						"LICENSE_TYPE_CODE", "STAGING_LOAD_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

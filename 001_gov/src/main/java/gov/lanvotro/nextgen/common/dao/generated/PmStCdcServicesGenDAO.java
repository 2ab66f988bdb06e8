/*
 * Maps PmStCdcServicesCargo rows to PM_ST_CDC_SERVICES by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStCdcServicesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_CDC_SERVICES (history type 0, key APPROVAL_ID).
 */
public class PmStCdcServicesGenDAO extends FwTableDAO<PmStCdcServicesCargo>
{
	public PmStCdcServicesGenDAO()
	{
		// Eight columns are passed. The key is APPROVAL_ID, and a column named USER is passed as
		// it stands, between STAGING_LOAD_DT and CREATE_USER_ID.
		super(PmStCdcServicesCargo.class, "PM_ST_CDC_SERVICES", 0,
				new String[] { "APPROVAL_ID" },
				new String[] { "APPROVAL_ID", "CDC_SERVICE_TYPE_CD", "STAGING_LOAD_DT", "USER", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps PmProviderServicesCargo rows to PM_PROVIDER_SERVICES by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_SERVICES (history type 0, key PROVIDER_ID, PROVIDER_SERVICE_SEQ_NUM).
 */
public class PmProviderServicesGenDAO extends FwTableDAO<PmProviderServicesCargo>
{
	public PmProviderServicesGenDAO()
	{
		// The two-column key, PROVIDER_ID then PROVIDER_SERVICE_SEQ_NUM, also opens the column
		// list. The full list has nine columns, including the four audit fields.
		super(PmProviderServicesCargo.class, "PM_PROVIDER_SERVICES", 0,
				new String[] { "PROVIDER_ID", "PROVIDER_SERVICE_SEQ_NUM" },
				new String[] { "PROVIDER_ID", "PROVIDER_SERVICE_SEQ_NUM", "CORRESPONDENCE_TO_ADDR_SEQ_NUM",
						"SERVICE_BEGIN_DT", "SERVICE_TYPE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

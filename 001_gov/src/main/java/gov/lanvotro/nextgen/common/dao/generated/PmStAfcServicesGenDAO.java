/*
 * Maps PmStAfcServicesCargo rows to PM_ST_AFC_SERVICES by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStAfcServicesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_AFC_SERVICES (history type 0, key APPROVAL_ID).
 */
public class PmStAfcServicesGenDAO extends FwTableDAO<PmStAfcServicesCargo>
{
	public PmStAfcServicesGenDAO()
	{
		// Six columns are passed. APPROVAL_ID serves as both the key and the first column, and
		// STAGING_LOAD_DT is the only other non-audit column.
		super(PmStAfcServicesCargo.class, "PM_ST_AFC_SERVICES", 0,
				new String[] { "APPROVAL_ID" },
				new String[] { "APPROVAL_ID", "STAGING_LOAD_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

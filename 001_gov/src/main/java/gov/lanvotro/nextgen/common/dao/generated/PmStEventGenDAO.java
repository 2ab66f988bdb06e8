/*
 * Maps PmStEventCargo rows to PM_ST_EVENT by passing fixed table metadata to FwTableDAO; the class
 * adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStEventCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_EVENT (history type 0, key EVENT_ID).
 */
public class PmStEventGenDAO extends FwTableDAO<PmStEventCargo>
{
	public PmStEventGenDAO()
	{
		// Nine columns are passed. The key is EVENT_ID, and APPROVAL_ID, END_DT, EXCEPTION_IND and
		// STAGING_LOAD_DT are ordinary columns.
		super(PmStEventCargo.class, "PM_ST_EVENT", 0,
				new String[] { "EVENT_ID" },
				new String[] { "EVENT_ID", "APPROVAL_ID", "END_DT", "EXCEPTION_IND", "STAGING_LOAD_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

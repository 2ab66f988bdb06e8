/*
 * Maps PmProviderReasgRequestCargo rows to PM_PROVIDER_REASG_REQUEST by passing fixed table
 * metadata to FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderReasgRequestCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_REASG_REQUEST (history type 0, key NEW_PROVIDER_SERVICE_SEQ_NUM).
 */
public class PmProviderReasgRequestGenDAO extends FwTableDAO<PmProviderReasgRequestCargo>
{
	public PmProviderReasgRequestGenDAO()
	{
		// Eleven columns are passed. The key is NEW_PROVIDER_SERVICE_SEQ_NUM, not
		// PROVIDER_REASG_REQ_SEQ_NUM, which is passed as an ordinary column. The NEW_ and PREV_
		// provider ids and sequence numbers are also ordinary columns.
		super(PmProviderReasgRequestCargo.class, "PM_PROVIDER_REASG_REQUEST", 0,
				new String[] { "NEW_PROVIDER_SERVICE_SEQ_NUM" },
				new String[] { "NEW_PROVIDER_SERVICE_SEQ_NUM", "NEW_PROVIDER_ID", "PREV_PROVIDER_ID",
						"PREV_PROVIDER_SERVICE_SEQ_NUM", "PROCESS_IND", "PROVIDER_REASG_REQ_SEQ_NUM", "REQUEST_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

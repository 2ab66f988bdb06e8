/*
 * Passes the CC_REQUEST_ASSIGNMENTS layout to FwTableDAO for CcRequestAssignmentsCargo, declaring
 * nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CcRequestAssignmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CC_REQUEST_ASSIGNMENTS (history type 0, key REQUEST_ID).
 */
public class CcRequestAssignmentsGenDAO extends FwTableDAO<CcRequestAssignmentsCargo>
{
	public CcRequestAssignmentsGenDAO()
	{
		// REQUEST_ID, the same key CC_REQUEST uses, is the only column besides the four audit
		// columns.
		super(CcRequestAssignmentsCargo.class, "CC_REQUEST_ASSIGNMENTS", 0,
				new String[] { "REQUEST_ID" },
				new String[] { "REQUEST_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps PM_MAIN_RECEIVE rows onto PmMainReceiveCargo through FwTableDAO, declaring nothing but the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmMainReceiveCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_MAIN_RECEIVE (history type 0, key ROWID).
 */
public class PmMainReceiveGenDAO extends FwTableDAO<PmMainReceiveCargo>
{
	public PmMainReceiveGenDAO()
	{
		// The key array is empty, and only the four audit columns are named.
		super(PmMainReceiveCargo.class, "PM_MAIN_RECEIVE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

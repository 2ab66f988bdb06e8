/*
 * Maps PM_ENRLMNT_GRANT_ALLOC rows onto PmEnrlmntGrantAllocCargo through FwTableDAO, declaring
 * nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntGrantAllocCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ENRLMNT_GRANT_ALLOC (history type 0, key ROWID).
 */
public class PmEnrlmntGrantAllocGenDAO extends FwTableDAO<PmEnrlmntGrantAllocCargo>
{
	public PmEnrlmntGrantAllocGenDAO()
	{
		// The key array is empty, and the only columns named are the four create and update audit
		// columns.
		super(PmEnrlmntGrantAllocCargo.class, "PM_ENRLMNT_GRANT_ALLOC", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

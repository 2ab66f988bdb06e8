/*
 * Binds table V_FN_WAITLIST_MNG to VFnWaitlistMngCargo, inheriting its data access from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VFnWaitlistMngCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_FN_WAITLIST_MNG (history type 0, key ROWID).
 */
public class VFnWaitlistMngGenDAO extends FwTableDAO<VFnWaitlistMngCargo>
{
	public VFnWaitlistMngGenDAO()
	{
		// Passes no key column and no data column beyond the four create and update user and date
		// fields.
		super(VFnWaitlistMngCargo.class, "V_FN_WAITLIST_MNG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

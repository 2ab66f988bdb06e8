/*
 * Ties VActivtyParticipationSearchCargo to V_ACTIVTY_PARTICIPATION_SEARCH by giving the FwTableDAO
 * base class fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VActivtyParticipationSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ACTIVTY_PARTICIPATION_SEARCH (history type 0, key ROWID).
 */
public class VActivtyParticipationSearchGenDAO extends FwTableDAO<VActivtyParticipationSearchCargo>
{
	public VActivtyParticipationSearchGenDAO()
	{
		// The key array is empty, and only the four create and update user and date columns are
		// listed.
		super(VActivtyParticipationSearchCargo.class, "V_ACTIVTY_PARTICIPATION_SEARCH", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

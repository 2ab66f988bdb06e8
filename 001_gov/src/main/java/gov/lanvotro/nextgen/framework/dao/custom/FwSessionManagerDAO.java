/*
 * Maps FW_SESSION_MANAGER rows onto FwSessionManagerCargo. Update and delete match on USER_ID and
 * SESN_ID together, and update inserts the row when none matches.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.FwSessionManagerCargo;

/**
 * DAO of the table FW_SESSION_MANAGER (history type 0, key USER_ID, SESN_ID).
 */
public class FwSessionManagerDAO extends FwTableDAO<FwSessionManagerCargo>
{
	public FwSessionManagerDAO()
	{
		super(FwSessionManagerCargo.class, "FW_SESSION_MANAGER", 0,
				new String[] { "USER_ID", "SESN_ID" },
				new String[] { "USER_ID", "SESN_ID", "EMP_ID", "IP_ADDRESS", "CONTEXT", "VALUE", "SESN_START_DT", "SESN_END_DT", "ARCHIVE_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	public FwSessionManagerCargo[] findByUserIdSessId(int maxRows, FwSessionManagerCargo cargo) throws CheckedApplicationException
	{
		// Both values are bound in order, so the cargo must carry the user id and the session id.
		// A null in either matches no row, because = never equals NULL.
		return findWhere("USER_ID = ? and SESN_ID = ?", cargo.getUserId(), cargo.getSesnId());
	}
}

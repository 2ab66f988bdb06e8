/*
 * Binds InRcvCapsRelTransltnCargo to IN_RCV_CAPS_REL_TRANSLTN by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsRelTransltnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_RCV_CAPS_REL_TRANSLTN (history type 0, key ROWID).
 */
public class InRcvCapsRelTransltnGenDAO extends FwTableDAO<InRcvCapsRelTransltnCargo>
{
	public InRcvCapsRelTransltnGenDAO()
	{
		// The key array is empty, and only the four CREATE_ and UPDATE_ columns are listed.
		super(InRcvCapsRelTransltnCargo.class, "IN_RCV_CAPS_REL_TRANSLTN", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Binds InSearchsLocateInfoRcvCargo to IN_SEARCHS_LOCATE_INFO_RCV by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSearchsLocateInfoRcvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SEARCHS_LOCATE_INFO_RCV (history type 0, key ROWID).
 */
public class InSearchsLocateInfoRcvGenDAO extends FwTableDAO<InSearchsLocateInfoRcvCargo>
{
	public InSearchsLocateInfoRcvGenDAO()
	{
		// The key array is empty, and only the four CREATE_ and UPDATE_ columns are listed, the
		// same list as the _SND table.
		super(InSearchsLocateInfoRcvCargo.class, "IN_SEARCHS_LOCATE_INFO_RCV", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

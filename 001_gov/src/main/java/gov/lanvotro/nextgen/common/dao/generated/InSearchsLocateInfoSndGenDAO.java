/*
 * Binds InSearchsLocateInfoSndCargo to IN_SEARCHS_LOCATE_INFO_SND by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSearchsLocateInfoSndCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SEARCHS_LOCATE_INFO_SND (history type 0, key ROWID).
 */
public class InSearchsLocateInfoSndGenDAO extends FwTableDAO<InSearchsLocateInfoSndCargo>
{
	public InSearchsLocateInfoSndGenDAO()
	{
		// The key array is empty, and only the four CREATE_ and UPDATE_ columns are listed, the
		// same list as the _RCV table.
		super(InSearchsLocateInfoSndCargo.class, "IN_SEARCHS_LOCATE_INFO_SND", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Extends FwTableDAO for InMicsesRcvRefrCargo and table IN_MICSES_RCV_REFR, with no key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMicsesRcvRefrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MICSES_RCV_REFR (history type 0, key ROWID).
 */
public class InMicsesRcvRefrGenDAO extends FwTableDAO<InMicsesRcvRefrCargo>
{
	public InMicsesRcvRefrGenDAO()
	{
		// The column list names only the four create and update user and date columns.
		super(InMicsesRcvRefrCargo.class, "IN_MICSES_RCV_REFR", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

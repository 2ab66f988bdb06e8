/*
 * Ties CoRequestEmailCargo to CO_REQUEST_EMAIL with constant metadata handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestEmailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_REQUEST_EMAIL (history type 0, key ROWID).
 */
public class CoRequestEmailGenDAO extends FwTableDAO<CoRequestEmailCargo>
{
	public CoRequestEmailGenDAO()
	{
		// With an empty key array and only the four audit columns, this list is identical to
		// CoExtMassreportGenDAO's.
		super(CoRequestEmailCargo.class, "CO_REQUEST_EMAIL", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

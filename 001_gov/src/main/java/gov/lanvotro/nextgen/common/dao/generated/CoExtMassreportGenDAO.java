/*
 * Ties CoExtMassreportCargo to CO_EXT_MASSREPORT with constant metadata handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoExtMassreportCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_EXT_MASSREPORT (history type 0, key ROWID).
 */
public class CoExtMassreportGenDAO extends FwTableDAO<CoExtMassreportCargo>
{
	public CoExtMassreportGenDAO()
	{
		// The key array is empty and the list holds just the four create and update audit columns.
		super(CoExtMassreportCargo.class, "CO_EXT_MASSREPORT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures FwTableDAO for RP_REQUEST_PARAMETER with RpRequestParameterCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpRequestParameterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_REQUEST_PARAMETER (history type 0, key ROWID).
 */
public class RpRequestParameterGenDAO extends FwTableDAO<RpRequestParameterCargo>
{
	public RpRequestParameterGenDAO()
	{
		// Passes an empty key array and a column list of just the four audit columns, with history
		// type 0.
		super(RpRequestParameterCargo.class, "RP_REQUEST_PARAMETER", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

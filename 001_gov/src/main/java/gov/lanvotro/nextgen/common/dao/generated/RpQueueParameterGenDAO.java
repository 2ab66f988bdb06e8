/*
 * Configures FwTableDAO for RP_QUEUE_PARAMETER with RpQueueParameterCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpQueueParameterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_QUEUE_PARAMETER (history type 0, key PARAMETER_ID).
 */
public class RpQueueParameterGenDAO extends FwTableDAO<RpQueueParameterCargo>
{
	public RpQueueParameterGenDAO()
	{
		// The key and column names are the same as in RpMasterParameterGenDAO: PARAMETER_ID plus
		// the four audit columns, with history type 0. Only the table and the cargo differ.
		super(RpQueueParameterCargo.class, "RP_QUEUE_PARAMETER", 0,
				new String[] { "PARAMETER_ID" },
				new String[] { "PARAMETER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

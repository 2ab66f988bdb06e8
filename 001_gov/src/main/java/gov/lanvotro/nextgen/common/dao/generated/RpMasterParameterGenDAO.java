/*
 * Configures FwTableDAO for RP_MASTER_PARAMETER with RpMasterParameterCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpMasterParameterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_MASTER_PARAMETER (history type 0, key PARAMETER_ID).
 */
public class RpMasterParameterGenDAO extends FwTableDAO<RpMasterParameterCargo>
{
	public RpMasterParameterGenDAO()
	{
		// Only PARAMETER_ID and the four create and update audit columns are listed, and
		// PARAMETER_ID is the sole key. The history type is 0 and no history columns appear.
		super(RpMasterParameterCargo.class, "RP_MASTER_PARAMETER", 0,
				new String[] { "PARAMETER_ID" },
				new String[] { "PARAMETER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

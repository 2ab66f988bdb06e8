/*
 * Configures the inherited FwTableDAO for VRpBatchGroupParameterCargo under
 * V_RP_BATCH_GROUP_PARAMETER, with PARAMETER_ID as its one key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VRpBatchGroupParameterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_RP_BATCH_GROUP_PARAMETER (history type 0, key PARAMETER_ID).
 */
public class VRpBatchGroupParameterGenDAO extends FwTableDAO<VRpBatchGroupParameterCargo>
{
	public VRpBatchGroupParameterGenDAO()
	{
		// PARAMETER_ID leads the six-column list as well as forming the key. RP_ID is an ordinary
		// column, and the four audit columns close the list.
		super(VRpBatchGroupParameterCargo.class, "V_RP_BATCH_GROUP_PARAMETER", 0,
				new String[] { "PARAMETER_ID" },
				new String[] { "PARAMETER_ID", "RP_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

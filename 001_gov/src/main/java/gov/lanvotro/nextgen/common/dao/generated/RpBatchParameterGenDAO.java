/*
 * Configures FwTableDAO for RP_BATCH_PARAMETER with RpBatchParameterCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpBatchParameterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_BATCH_PARAMETER (history type 0, key PARAMETER_ID).
 */
public class RpBatchParameterGenDAO extends FwTableDAO<RpBatchParameterCargo>
{
	public RpBatchParameterGenDAO()
	{
		// PARAMETER_ID is the key and the first column. It is followed by BATCH_GROUP, a name also
		// listed by RpBatchGroupGenDAO, then the audit columns.
		super(RpBatchParameterCargo.class, "RP_BATCH_PARAMETER", 0,
				new String[] { "PARAMETER_ID" },
				new String[] { "PARAMETER_ID", "BATCH_GROUP", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

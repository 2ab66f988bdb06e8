/*
 * Binds MoWorkloadDistributionCargo to MO_WORKLOAD_DISTRIBUTION with history type 0.
 * DISTRIBUTION_ID is the key for the inherited FwTableDAO operations.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadDistributionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_WORKLOAD_DISTRIBUTION (history type 0, key DISTRIBUTION_ID).
 */
public class MoWorkloadDistributionGenDAO extends FwTableDAO<MoWorkloadDistributionCargo>
{
	public MoWorkloadDistributionGenDAO()
	{
		// DISTRIBUTION_ID is the key and the first column. BATCH_TRIGGER_IND, OFFICE_NUM,
		// REDISTRIBUTION_DT and UNIT_NUM follow as plain columns.
		super(MoWorkloadDistributionCargo.class, "MO_WORKLOAD_DISTRIBUTION", 0,
				new String[] { "DISTRIBUTION_ID" },
				new String[] { "DISTRIBUTION_ID", "BATCH_TRIGGER_IND", "OFFICE_NUM", "REDISTRIBUTION_DT", "UNIT_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

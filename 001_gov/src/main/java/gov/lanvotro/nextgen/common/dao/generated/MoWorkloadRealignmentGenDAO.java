/*
 * Binds MoWorkloadRealignmentCargo to MO_WORKLOAD_REALIGNMENT with history type 0. REALIGNMENT_ID
 * is the key for inherited operations.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadRealignmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_WORKLOAD_REALIGNMENT (history type 0, key REALIGNMENT_ID).
 */
public class MoWorkloadRealignmentGenDAO extends FwTableDAO<MoWorkloadRealignmentCargo>
{
	public MoWorkloadRealignmentGenDAO()
	{
		// REALIGNMENT_ID is both the key entry and the first column. OFFICE_NUM is the only other
		// non-audit column.
		super(MoWorkloadRealignmentCargo.class, "MO_WORKLOAD_REALIGNMENT", 0,
				new String[] { "REALIGNMENT_ID" },
				new String[] { "REALIGNMENT_ID", "OFFICE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

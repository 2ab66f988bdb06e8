/*
 * Maps DcEstateExecutorCargo to DC_ESTATE_EXECUTOR, configuring the inherited FwTableDAO code in
 * its only member, the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEstateExecutorCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ESTATE_EXECUTOR (history type 1, key ESTATE_EXECUTOR_SEQ_NUM).
 */
public class DcEstateExecutorGenDAO extends FwTableDAO<DcEstateExecutorCargo>
{
	public DcEstateExecutorGenDAO()
	{
		// ESTATE_EXECUTOR_SEQ_NUM is the single key. Besides it, the nine columns hold INDV_ID,
		// VOID_SW, and the audit and history fields.
		super(DcEstateExecutorCargo.class, "DC_ESTATE_EXECUTOR", 1,
				new String[] { "ESTATE_EXECUTOR_SEQ_NUM" },
				new String[] { "ESTATE_EXECUTOR_SEQ_NUM", "INDV_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

/*
 * Maps DcEstateExecutorCargo to DC_ESTATE_EXECUTOR_A; DcEstateExecutorGenDAO also uses this cargo
 * type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEstateExecutorCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ESTATE_EXECUTOR_A (history type 1, key ROWID).
 */
public class DcEstateExecutorAGenDAO extends FwTableDAO<DcEstateExecutorCargo>
{
	public DcEstateExecutorAGenDAO()
	{
		// Uses the same nine columns as DcEstateExecutorGenDAO, but because the key array is
		// empty, ESTATE_EXECUTOR_SEQ_NUM is passed only as a column.
		super(DcEstateExecutorCargo.class, "DC_ESTATE_EXECUTOR_A", 1,
				new String[] { },
				new String[] { "ESTATE_EXECUTOR_SEQ_NUM", "INDV_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

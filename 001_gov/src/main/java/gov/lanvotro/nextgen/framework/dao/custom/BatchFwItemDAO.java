/*
 * Binds BATCH_FW_ITEM to BatchFwItemCargo through FwTableDAO with ID as its one key column, passes
 * eleven columns, and sets the sequence that supplies ID.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwItemCargo;

/**
 * DAO of the table BATCH_FW_ITEM (history type 0, key ID).
 */
public class BatchFwItemDAO extends FwTableDAO<BatchFwItemCargo>
{
	public BatchFwItemDAO()
	{
		super(BatchFwItemCargo.class, "BATCH_FW_ITEM", 0,
				new String[] { "ID" },
				new String[] { "ID", "JOB_INSTANCE_ID", "JOB_EXECUTION_ID", "STEP_EXECUTION_ID", "METHOD_TYPE", "ITEM", "ERROR_MESSAGE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
		// Runs after the super call, which Java requires first, and registers BATCH_FW_ITEM_SEQ as
		// the source of ID values.
		sequence("ID", "BATCH_FW_ITEM_SEQ");
	}
}

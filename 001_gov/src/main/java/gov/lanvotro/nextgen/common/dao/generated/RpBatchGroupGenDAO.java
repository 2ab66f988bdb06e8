/*
 * Configures FwTableDAO for RP_BATCH_GROUP with RpBatchGroupCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpBatchGroupCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_BATCH_GROUP (history type 0, key ROWID).
 */
public class RpBatchGroupGenDAO extends FwTableDAO<RpBatchGroupCargo>
{
	public RpBatchGroupGenDAO()
	{
		// No key column is named. BATCH_GROUP is an ordinary column placed ahead of the four audit
		// columns.
		super(RpBatchGroupCargo.class, "RP_BATCH_GROUP", 0,
				new String[] {  },
				new String[] { "BATCH_GROUP", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

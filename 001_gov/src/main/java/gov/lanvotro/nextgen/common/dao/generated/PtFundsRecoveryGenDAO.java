/*
 * Maps PtFundsRecoveryCargo rows to PT_FUNDS_RECOVERY by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtFundsRecoveryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_FUNDS_RECOVERY (history type 0, key ROWID).
 */
public class PtFundsRecoveryGenDAO extends FwTableDAO<PtFundsRecoveryCargo>
{
	public PtFundsRecoveryGenDAO()
	{
		// The key array is empty, and the column list holds only the four audit columns.
		super(PtFundsRecoveryCargo.class, "PT_FUNDS_RECOVERY", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures FwTableDAO for DC_RECONCILIATION_A with DcReconciliationCargo and history type 1.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcReconciliationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_RECONCILIATION_A (history type 1, key ROWID).
 */
public class DcReconciliationAGenDAO extends FwTableDAO<DcReconciliationCargo>
{
	public DcReconciliationAGenDAO()
	{
		// RECONCILIATION_SEQ_NUM heads the ten columns as it does in DcReconciliationGenDAO, but
		// here it is not a key; the key array is empty.
		super(DcReconciliationCargo.class, "DC_RECONCILIATION_A", 1,
				new String[] { },
				new String[] { "RECONCILIATION_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

/*
 * Configures FwTableDAO for DC_RECONCILIATION, typed to DcReconciliationCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcReconciliationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_RECONCILIATION (history type 1, key RECONCILIATION_SEQ_NUM).
 */
public class DcReconciliationGenDAO extends FwTableDAO<DcReconciliationCargo>
{
	public DcReconciliationGenDAO()
	{
		// RECONCILIATION_SEQ_NUM is both the only key and the first of ten columns. Apart from the
		// table name and this key array, the arguments equal those of DcReconciliationAGenDAO.
		super(DcReconciliationCargo.class, "DC_RECONCILIATION", 1,
				new String[] { "RECONCILIATION_SEQ_NUM" },
				new String[] { "RECONCILIATION_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

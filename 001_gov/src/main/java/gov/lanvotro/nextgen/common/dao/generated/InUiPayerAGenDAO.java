/*
 * Gives IN_UI_PAYER_A an FwTableDAO on InUiPayerCargo, the cargo also used by InUiPayerGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_UI_PAYER_A (history type 1, key ROWID).
 */
public class InUiPayerAGenDAO extends FwTableDAO<InUiPayerCargo>
{
	public InUiPayerAGenDAO()
	{
		// No key columns are given. INDV_ID, PAYER_TIN and TAX_YEAR precede the audit and history
		// columns, and these are the same ten names that InUiPayerGenDAO passes.
		super(InUiPayerCargo.class, "IN_UI_PAYER_A", 1,
				new String[] { },
				new String[] { "INDV_ID", "PAYER_TIN", "TAX_YEAR", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Builds the FwTableDAO for IN_UI_PAYER_FTI_A on InUiPayerFtiCargo, which is shared with
 * InUiPayerFtiGenDAO. The class declares no other members.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_UI_PAYER_FTI_A (history type 1, key ROWID).
 */
public class InUiPayerFtiAGenDAO extends FwTableDAO<InUiPayerFtiCargo>
{
	public InUiPayerFtiAGenDAO()
	{
		// Passes twenty-three columns with no key, the same as InUiPayerFtiGenDAO. The order is
		// payee fields, payer fields and TAX_YEAR, then the audit columns, UNIQUE_TRANS_ID and
		// HISTORY_SEQ.
		super(InUiPayerFtiCargo.class, "IN_UI_PAYER_FTI_A", 1,
				new String[] { },
				new String[] { "DOC_CODE", "PAYEE_ACCOUNT_NO", "PAYEE_ADDR", "PAYEE_CITY", "PAYEE_NAME", "PAYEE_NAME1",
						"PAYEE_NAME2", "PAYEE_SSN", "PAYEE_STATE_CD", "PAYEE_ZIP", "PAYER_ADDR",
						"PAYER_CITY_STATE_ZIP", "PAYER_NAME1", "PAYER_NAME2", "PAYER_SEQUENCE_NUM", "PAYER_TIN",
						"TAX_YEAR", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

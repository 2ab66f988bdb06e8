/*
 * Configures FwTableDAO for InUiPayerFtiCustomCargo over IN_UI_PAYER_FTI_CUSTOM, keyed on
 * PAYER_SEQUENCE_NUM. There is no code besides the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCustomCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_UI_PAYER_FTI_CUSTOM (history type 0, key PAYER_SEQUENCE_NUM).
 */
public class InUiPayerFtiCustomGenDAO extends FwTableDAO<InUiPayerFtiCustomCargo>
{
	public InUiPayerFtiCustomGenDAO()
	{
		// Unlike IN_UI_PAYER_FTI, this table has a key, PAYER_SEQUENCE_NUM. Beside it the list
		// keeps only DOC_CODE, INDV_ID, PAYEE_SSN and the four audit columns.
		super(InUiPayerFtiCustomCargo.class, "IN_UI_PAYER_FTI_CUSTOM", 0,
				new String[] { "PAYER_SEQUENCE_NUM" },
				new String[] { "PAYER_SEQUENCE_NUM", "DOC_CODE", "INDV_ID", "PAYEE_SSN", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

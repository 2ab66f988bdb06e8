/*
 * Registers InUiPayerCargo with FwTableDAO for IN_UI_PAYER. The class consists only of
 * configuration.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_UI_PAYER (history type 1, key ROWID).
 */
public class InUiPayerGenDAO extends FwTableDAO<InUiPayerCargo>
{
	public InUiPayerGenDAO()
	{
		// Third argument 1 and no key. The ten columns, ending in ARCHIVE_DT, are the same as
		// those of InUiPayerAGenDAO.
		super(InUiPayerCargo.class, "IN_UI_PAYER", 1,
				new String[] {  },
				new String[] { "INDV_ID", "PAYER_TIN", "TAX_YEAR", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

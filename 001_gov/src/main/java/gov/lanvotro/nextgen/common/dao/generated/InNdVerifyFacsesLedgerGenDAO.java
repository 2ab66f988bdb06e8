/*
 * Gives IN_ND_VERIFY_FACSES_LEDGER a table DAO typed on InNdVerifyFacsesLedgerCargo; the
 * constructor only supplies the table's settings to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesLedgerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_ND_VERIFY_FACSES_LEDGER (history type 0, key ROWID).
 */
public class InNdVerifyFacsesLedgerGenDAO extends FwTableDAO<InNdVerifyFacsesLedgerCargo>
{
	public InNdVerifyFacsesLedgerGenDAO()
	{
		// No key column is given. SE_SEQUENCE_NUM is passed as a plain column after the LE_
		// prefixed data columns, and the four create and update audit columns close the list.
		super(InNdVerifyFacsesLedgerCargo.class, "IN_ND_VERIFY_FACSES_LEDGER", 0,
				new String[] {  },
				new String[] { "LE_ACTIVITY_DATE", "LE_DISBURSED_AMOUNT", "LE_DISBURSED_DATE", "LE_DISBURSED_TO_DESC",
						"LE_GROSS_AMOUNT", "LE_ORDER_CUSTODIAL_NAME", "LE_ORDER_NON_CUSTODIAL_NAME",
						"LE_ORDER_NUMBER", "LE_TYPE_CODE", "LE_TYPE_DESCRIPTION", "SE_SEQUENCE_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

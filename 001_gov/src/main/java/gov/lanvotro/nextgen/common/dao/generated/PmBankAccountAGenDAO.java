/*
 * Binds PmBankAccountCargo to PM_BANK_ACCOUNT_A with history type 1. It shares that cargo class
 * with PmBankAccountGenDAO, and all operations are inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmBankAccountCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_BANK_ACCOUNT_A (history type 1, key ROWID).
 */
public class PmBankAccountAGenDAO extends FwTableDAO<PmBankAccountCargo>
{
	public PmBankAccountAGenDAO()
	{
		// The key array is empty, whereas PmBankAccountGenDAO names VENDOR_PROVIDER_ID. The
		// thirteen columns match that DAO in name and order.
		super(PmBankAccountCargo.class, "PM_BANK_ACCOUNT_A", 1,
				new String[] { },
				new String[] { "VENDOR_PROVIDER_ID", "ACCOUNT_NUMBER", "ACCOUNT_TYPE", "BANK_NAME", "EFF_BEGIN_DT",
						"ROUTING_NUMBER", "BANK_ACCOUNT_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

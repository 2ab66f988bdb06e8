/*
 * Binds PmCcapTransactionCargo to PM_CCAP_TRANSACTION with history type 0. SSP_TRANSACTION_ID is
 * the key for the inherited operations.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapTransactionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_CCAP_TRANSACTION (history type 0, key SSP_TRANSACTION_ID).
 */
public class PmCcapTransactionGenDAO extends FwTableDAO<PmCcapTransactionCargo>
{
	public PmCcapTransactionGenDAO()
	{
		// SSP_TRANSACTION_ID is both the key entry and the first column. REQUEST_SOURCE is the
		// only other non-audit column.
		super(PmCcapTransactionCargo.class, "PM_CCAP_TRANSACTION", 0,
				new String[] { "SSP_TRANSACTION_ID" },
				new String[] { "SSP_TRANSACTION_ID", "REQUEST_SOURCE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

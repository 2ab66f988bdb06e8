/*
 * Maps PM_LIHEAP_TRANSACTION rows onto PmLiheapTransactionCargo through FwTableDAO, declaring
 * nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapTransactionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_LIHEAP_TRANSACTION (history type 0, key PAYMENT_TRANSACTION_ID).
 */
public class PmLiheapTransactionGenDAO extends FwTableDAO<PmLiheapTransactionCargo>
{
	public PmLiheapTransactionGenDAO()
	{
		// The lone key entry is PAYMENT_TRANSACTION_ID, which PmLiheapPaymentGenDAO also lists as
		// a column. TRANSACTION_STATUS is the only other column besides the audit columns.
		super(PmLiheapTransactionCargo.class, "PM_LIHEAP_TRANSACTION", 0,
				new String[] { "PAYMENT_TRANSACTION_ID" },
				new String[] { "PAYMENT_TRANSACTION_ID", "TRANSACTION_STATUS", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps PM_LIHEAP_PAYMENT rows onto PmLiheapPaymentCargo through FwTableDAO, declaring nothing but
 * the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_LIHEAP_PAYMENT (history type 0, key PAYMENT_ID).
 */
public class PmLiheapPaymentGenDAO extends FwTableDAO<PmLiheapPaymentCargo>
{
	public PmLiheapPaymentGenDAO()
	{
		// PAYMENT_ID is the lone key entry and the first column, and the other nineteen columns
		// before the audit columns follow in alphabetical order. They include a separate ID column
		// and PAYMENT_TRANSACTION_ID, which is the key column of PmLiheapTransactionGenDAO.
		super(PmLiheapPaymentCargo.class, "PM_LIHEAP_PAYMENT", 0,
				new String[] { "PAYMENT_ID" },
				new String[] { "PAYMENT_ID", "APPROVED_AMOUNT", "BILLING_NUMBER", "CASE_NUM", "CUSTOMER_ACC_NUMBER",
						"DELIVERY_DT", "ERROR_DESC", "ERROR_FLAG", "FUEL_TYPE", "ID", "INVOICE_NUMBER",
						"PAYMENT_REQUEST_STATUS", "PAYMENT_TRANSACTION_ID", "QUANTITY_DELIVERED", "REQUEST_AMOUNT",
						"SERVICE_MONTH", "SS_DISPLAY_MESSAGE", "SUMMER_FILL_SW", "TOTAL_BILL", "VENDOR_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

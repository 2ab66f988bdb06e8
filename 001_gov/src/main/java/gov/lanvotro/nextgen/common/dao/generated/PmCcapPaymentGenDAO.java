/*
 * Binds PmCcapPaymentCargo to PM_CCAP_PAYMENT with history type 0. PAYMENT_ID is the key for
 * inherited FwTableDAO operations, and the class adds nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_CCAP_PAYMENT (history type 0, key PAYMENT_ID).
 */
public class PmCcapPaymentGenDAO extends FwTableDAO<PmCcapPaymentCargo>
{
	public PmCcapPaymentGenDAO()
	{
		// PAYMENT_ID is both the key and the first column. The thirty-two columns cover hours,
		// amounts, case, child, provider and request-status fields, and the audit columns come
		// last. CASE_NUM, PROVIDER_ID and PAYMENT_TRANSACTION_ID are ordinary columns here, not
		// keys.
		super(PmCcapPaymentCargo.class, "PM_CCAP_PAYMENT", 0,
				new String[] { "PAYMENT_ID" },
				new String[] { "PAYMENT_ID", "ABSENT_HOUR", "ADDITIONAL_ABS_HOUR", "AGE_GROUP", "APPROVE_PAYMENT",
						"APPROVED_AMOUNT", "CASE_NUM", "CHILD_INDV_ID", "CHILD_NAME", "CO_PAY", "DENIED_PAYMENT",
						"EDG_NUM", "EDG_TRACE_ID", "LEVEL_OF_CARE_CD", "LICENSE_TYPE", "PAYMENT_REQUEST_SRC",
						"PAYMENT_TO_CARETAKER_SW", "PAYMENT_TRANSACTION_ID", "PRESENCE_HOUR", "PROVIDER_ID",
						"PROVIDER_NAME", "RECOUPMENT_AMOUNT", "REQUEST_AMOUNT", "REQUEST_STATUS", "SERVICE_MONTH",
						"SMR_AMOUNT", "TOTAL_COPAY_AMT", "WEEKS_OF_CC", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

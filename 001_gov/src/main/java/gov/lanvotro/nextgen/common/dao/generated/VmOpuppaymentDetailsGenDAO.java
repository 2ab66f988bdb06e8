/*
 * Sets up an FwTableDAO for VmOpuppaymentDetailsCargo with a fixed table name, history type 0, key
 * CHILD_INDV_ID and a long column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VmOpuppaymentDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table VM_OPUPPAYMENT_DETAILS (history type 0, key CHILD_INDV_ID).
 */
public class VmOpuppaymentDetailsGenDAO extends FwTableDAO<VmOpuppaymentDetailsCargo>
{
	/**
	 * Takes no arguments, so every instance is built with the same table name and freshly created
	 * arrays.
	 */
	public VmOpuppaymentDetailsGenDAO()
	{
		// Several amounts come in pairs that are listed as separate columns, such as
		// OVERPAYMENT_AMT with OVERPAYMENT_AMOUNT_STR and RECOUPMENT_AMT with
		// RECOUPMENT_AMOUNT_STR. PI_INDV_ID is a plain column, not a key.
		super(VmOpuppaymentDetailsCargo.class, "VM_OPUPPAYMENT_DETAILS", 0,
				new String[] { "CHILD_INDV_ID" },
				new String[] { "CHILD_INDV_ID", "CASE_NUM", "CHILD_AGE_GROUP", "CHILD_NAME", "COPAY_APPLIED",
						"COPAY_APPLIED_AMT_STR", "CURRENT_AUTH_AMT", "EDG_NUM", "EDG_TRACE_ID", "LICENSE_TYPE",
						"NEW_LEVEL_OF_CARE", "NEW_SMR_AMOUNT", "OPUP_FLAG", "OVERPAYMENT_AMOUNT_STR",
						"OVERPAYMENT_AMT", "OVERPAYMENT_TYPE", "PAY_TO_CARETAKER_SW", "PAYMENT_ID",
						"PAYMENT_STATUS_INFO", "PI_INDV_ID", "PI_NAME", "PREVIOUSLY_AUTH_AMT", "PROVIDER_ID",
						"PROVIDER_NAME", "RECOUPMENT_AMOUNT_STR", "RECOUPMENT_AMT", "REQUEST_AMT", "SERVICE_MONTH",
						"SERVICE_MONTH_VAL", "TRANSACTION_NUM", "UNDERPAYMENT_AMOUNT_STR", "UNDERPAYMENT_AMT",
						"UNIQUE_OPUP_ID", "VALID_PAYMENT_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

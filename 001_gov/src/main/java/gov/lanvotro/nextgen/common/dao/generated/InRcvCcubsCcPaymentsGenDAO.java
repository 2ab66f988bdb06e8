/*
 * Binds InRcvCcubsCcPaymentsCargo to IN_RCV_CCUBS_CC_PAYMENTS by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvCcubsCcPaymentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_RCV_CCUBS_CC_PAYMENTS (history type 0, key ROWID).
 */
public class InRcvCcubsCcPaymentsGenDAO extends FwTableDAO<InRcvCcubsCcPaymentsCargo>
{
	public InRcvCcubsCcPaymentsGenDAO()
	{
		// The key array is empty, and only the four CREATE_ and UPDATE_ columns are listed.
		super(InRcvCcubsCcPaymentsCargo.class, "IN_RCV_CCUBS_CC_PAYMENTS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

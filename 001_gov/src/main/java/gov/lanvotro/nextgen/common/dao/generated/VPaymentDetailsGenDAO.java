/*
 * Maps VPaymentDetailsCargo onto V_PAYMENT_DETAILS through FwTableDAO's constructor alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPaymentDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PAYMENT_DETAILS (history type 0, key ROWID).
 */
public class VPaymentDetailsGenDAO extends FwTableDAO<VPaymentDetailsCargo>
{
	public VPaymentDetailsGenDAO()
	{
		// Both arrays are minimal: there is no key column, and the only columns named are the four
		// create and update audit columns.
		super(VPaymentDetailsCargo.class, "V_PAYMENT_DETAILS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

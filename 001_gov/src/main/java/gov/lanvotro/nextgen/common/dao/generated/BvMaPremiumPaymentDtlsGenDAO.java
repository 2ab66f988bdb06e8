/*
 * Passes BV_MA_PREMIUM_PAYMENT_DTLS and BvMaPremiumPaymentDtlsCargo to FwTableDAO; the class has
 * no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPaymentDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_MA_PREMIUM_PAYMENT_DTLS (history type 0, key ROWID).
 */
public class BvMaPremiumPaymentDtlsGenDAO extends FwTableDAO<BvMaPremiumPaymentDtlsCargo>
{
	public BvMaPremiumPaymentDtlsGenDAO()
	{
		// No key column is given, and only the four audit columns are listed.
		super(BvMaPremiumPaymentDtlsCargo.class, "BV_MA_PREMIUM_PAYMENT_DTLS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Hands the BV_MA_PREMIUM_DTLS layout to FwTableDAO so BvMaPremiumDtlsCargo rows are handled by
 * the inherited methods; no behaviour is added.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_MA_PREMIUM_DTLS (history type 0, key PAY_SEQ_NUM).
 */
public class BvMaPremiumDtlsGenDAO extends FwTableDAO<BvMaPremiumDtlsCargo>
{
	public BvMaPremiumDtlsGenDAO()
	{
		// Thirteen columns, with the key PAY_SEQ_NUM first and the four audit columns last.
		super(BvMaPremiumDtlsCargo.class, "BV_MA_PREMIUM_DTLS", 0,
				new String[] { "PAY_SEQ_NUM" },
				new String[] { "PAY_SEQ_NUM", "CASE_NUM", "CHECK_AMT", "CREDIT_REFUND_SW", "DELETE_SW",
						"ENROL_FEE_PAID_SW", "INDV_ID", "ORIGINAL_REFUND_AMT", "STATUS", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Describes BV_MA_PREMIUM_PYMT_DTLS to FwTableDAO for BvMaPremiumPymtDtlsCargo objects, which
 * inherit all data access.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_MA_PREMIUM_PYMT_DTLS (history type 0, key ROWID).
 */
public class BvMaPremiumPymtDtlsGenDAO extends FwTableDAO<BvMaPremiumPymtDtlsCargo>
{
	public BvMaPremiumPymtDtlsGenDAO()
	{
		// The key array is empty; the eleven columns put CASE_NUM after the other six data
		// columns, out of name order, and end with the audit columns.
		super(BvMaPremiumPymtDtlsCargo.class, "BV_MA_PREMIUM_PYMT_DTLS", 0,
				new String[] {  },
				new String[] { "AMOUNT_APPLIED", "BENEFIT_MONTH", "CREDIT_BALANCE", "INDV_ID", "PREMIUM_AMT",
						"REFUND_AMT", "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

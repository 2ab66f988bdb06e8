/*
 * Maps BI_REFUND rows onto BiRefundCargo by passing its layout to FwTableDAO, which supplies every
 * operation.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiRefundCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_REFUND (history type 0, key REFUND_NUM).
 */
public class BiRefundGenDAO extends FwTableDAO<BiRefundCargo>
{
	public BiRefundGenDAO()
	{
		// REFUND_NUM is the single key column and the first listed; PROVIDER_ID, INDV_ID and
		// CASE_NUM follow as plain columns, not keys.
		super(BiRefundCargo.class, "BI_REFUND", 0,
				new String[] { "REFUND_NUM" },
				new String[] { "REFUND_NUM", "CASE_NUM", "CHECK_DT", "CHECK_NUM", "CONVERSION_IND", "FISCAL_YEAR_DT",
						"INDV_ID", "PROVIDER_ID", "RECEIPT_DT", "RECEIPT_VOUCHER_NUM", "REFUND_AMT",
						"REFUND_ENTERED_DT", "SERVICE_TYPE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

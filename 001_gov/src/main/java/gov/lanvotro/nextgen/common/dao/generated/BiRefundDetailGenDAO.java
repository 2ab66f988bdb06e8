/*
 * Maps BI_REFUND_DETAIL rows onto BiRefundDetailCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiRefundDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_REFUND_DETAIL (history type 0, key RECORD_SEQ).
 */
public class BiRefundDetailGenDAO extends FwTableDAO<BiRefundDetailCargo>
{
	public BiRefundDetailGenDAO()
	{
		// RECORD_SEQ is the key and first column. REFUND_NUM appears as a plain column and has the
		// same name as the key column of BiRefundGenDAO.
		super(BiRefundDetailCargo.class, "BI_REFUND_DETAIL", 0,
				new String[] { "RECORD_SEQ" },
				new String[] { "RECORD_SEQ", "CASE_NUM", "EDG_NUM", "REFUND_APPLIED_AMT", "REFUND_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

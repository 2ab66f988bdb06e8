/*
 * Configures the FwTableDAO base for V_BI_REFUND_DETAIL rows in VBiRefundDetailCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VBiRefundDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_BI_REFUND_DETAIL (history type 0, key SERVICE_REQ_SEQ_NUM).
 */
public class VBiRefundDetailGenDAO extends FwTableDAO<VBiRefundDetailCargo>
{
	public VBiRefundDetailGenDAO()
	{
		// SERVICE_REQ_SEQ_NUM is the only key and the first of twelve names; seven data columns,
		// AUTHORIZATION_DT through T1_EDG_NUM, come before the four audit columns.
		super(VBiRefundDetailCargo.class, "V_BI_REFUND_DETAIL", 0,
				new String[] { "SERVICE_REQ_SEQ_NUM" },
				new String[] { "SERVICE_REQ_SEQ_NUM", "AUTHORIZATION_DT", "BENEFIT_BEGIN_DT", "BENEFIT_CONVERT_SW",
						"ENERGY_CASH_VENDOR_TYPE_CD", "REFUND_APPLIED_AMT", "T1_CASE_NUM", "T1_EDG_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

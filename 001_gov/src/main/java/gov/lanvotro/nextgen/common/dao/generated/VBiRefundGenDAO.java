/*
 * Ties V_BI_REFUND to VBiRefundCargo by passing fixed settings to the FwTableDAO constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VBiRefundCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_BI_REFUND (history type 0, key ROWID).
 */
public class VBiRefundGenDAO extends FwTableDAO<VBiRefundCargo>
{
	public VBiRefundGenDAO()
	{
		// Passes history type 0 with an empty key array and only the four audit columns.
		super(VBiRefundCargo.class, "V_BI_REFUND", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

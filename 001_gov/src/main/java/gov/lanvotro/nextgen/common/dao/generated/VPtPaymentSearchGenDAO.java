/*
 * Configures the inherited FwTableDAO for VPtPaymentSearchCargo under the table name
 * V_PT_PAYMENT_SEARCH, and declares nothing beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPtPaymentSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PT_PAYMENT_SEARCH (history type 0, key ROWID).
 */
public class VPtPaymentSearchGenDAO extends FwTableDAO<VPtPaymentSearchCargo>
{
	public VPtPaymentSearchGenDAO()
	{
		// The key array is empty, so no column is passed as a key, and the column list holds only
		// the four create and update audit columns.
		super(VPtPaymentSearchCargo.class, "V_PT_PAYMENT_SEARCH", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps VPtPaymentInfoCargo onto V_PT_PAYMENT_INFO and adds nothing to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPtPaymentInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PT_PAYMENT_INFO (history type 0, key ROWID).
 */
public class VPtPaymentInfoGenDAO extends FwTableDAO<VPtPaymentInfoCargo>
{
	public VPtPaymentInfoGenDAO()
	{
		// The key array is empty, and as in VPtPaymentDetailGenDAO, only the four audit columns
		// are named.
		super(VPtPaymentInfoCargo.class, "V_PT_PAYMENT_INFO", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

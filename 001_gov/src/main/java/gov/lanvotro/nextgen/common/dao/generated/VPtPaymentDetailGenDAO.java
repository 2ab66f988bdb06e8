/*
 * Maps VPtPaymentDetailCargo onto V_PT_PAYMENT_DETAIL. The constructor is the only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPtPaymentDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PT_PAYMENT_DETAIL (history type 0, key ROWID).
 */
public class VPtPaymentDetailGenDAO extends FwTableDAO<VPtPaymentDetailCargo>
{
	public VPtPaymentDetailGenDAO()
	{
		// There is no key and only the four audit columns, the same arrays VPtPaymentInfoGenDAO
		// passes.
		super(VPtPaymentDetailCargo.class, "V_PT_PAYMENT_DETAIL", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

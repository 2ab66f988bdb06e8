/*
 * Maps PtPaymentCargo rows to PT_PAYMENT by passing fixed table metadata to FwTableDAO; the class
 * adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtPaymentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_PAYMENT (history type 0, key PAYMENT_ID).
 */
public class PtPaymentGenDAO extends FwTableDAO<PtPaymentCargo>
{
	public PtPaymentGenDAO()
	{
		// Seven columns are passed. The key PAYMENT_ID leads, followed by PAYMENT_REQ_DT and
		// WARRANT_NUM, then the four audit columns.
		super(PtPaymentCargo.class, "PT_PAYMENT", 0,
				new String[] { "PAYMENT_ID" },
				new String[] { "PAYMENT_ID", "PAYMENT_REQ_DT", "WARRANT_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

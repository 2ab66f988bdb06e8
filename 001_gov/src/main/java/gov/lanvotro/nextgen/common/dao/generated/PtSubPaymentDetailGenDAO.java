/*
 * Configures an FwTableDAO over PtSubPaymentDetailCargo for PT_SUB_PAYMENT_DETAIL; the single
 * superclass call below holds the whole table setup.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PtSubPaymentDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PT_SUB_PAYMENT_DETAIL (history type 0, key ENRLMNT_ID).
 */
public class PtSubPaymentDetailGenDAO extends FwTableDAO<PtSubPaymentDetailCargo>
{
	public PtSubPaymentDetailGenDAO()
	{
		// ENRLMNT_ID is the single key and is repeated at the head of the column list; CARE_DT and
		// SUB_PAYMENT_ID come before the audit columns.
		super(PtSubPaymentDetailCargo.class, "PT_SUB_PAYMENT_DETAIL", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "CARE_DT", "SUB_PAYMENT_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

/*
 * Maps PM_PAYMENT_FILE rows onto PmPaymentFileCargo through FwTableDAO, declaring nothing but the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmPaymentFileCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PAYMENT_FILE (history type 0, key ROWID).
 */
public class PmPaymentFileGenDAO extends FwTableDAO<PmPaymentFileCargo>
{
	public PmPaymentFileGenDAO()
	{
		// The key array is empty, and only the four audit columns are named.
		super(PmPaymentFileCargo.class, "PM_PAYMENT_FILE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

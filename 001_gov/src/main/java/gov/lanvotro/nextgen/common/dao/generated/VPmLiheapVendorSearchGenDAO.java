/*
 * Maps VPmLiheapVendorSearchCargo onto V_PM_LIHEAP_VENDOR_SEARCH. No behaviour is added to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmLiheapVendorSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_LIHEAP_VENDOR_SEARCH (history type 0, key PAYMENT_TRANSACTION_ID).
 */
public class VPmLiheapVendorSearchGenDAO extends FwTableDAO<VPmLiheapVendorSearchCargo>
{
	public VPmLiheapVendorSearchGenDAO()
	{
		// PAYMENT_TRANSACTION_ID is the key. The nine columns use START_DATE and END_DATE rather
		// than the _DT suffix that the audit columns carry.
		super(VPmLiheapVendorSearchCargo.class, "V_PM_LIHEAP_VENDOR_SEARCH", 0,
				new String[] { "PAYMENT_TRANSACTION_ID" },
				new String[] { "PAYMENT_TRANSACTION_ID", "END_DATE", "SPACES_VENDOR_ID", "START_DATE",
						"TRANSACTION_STATUS", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

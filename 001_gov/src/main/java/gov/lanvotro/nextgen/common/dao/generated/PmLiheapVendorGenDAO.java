/*
 * Maps PM_LIHEAP_VENDOR rows onto PmLiheapVendorCargo, a cargo type shared with
 * PmLiheapVendorAGenDAO for the _A table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_LIHEAP_VENDOR (history type 1, key SPACES_VENDOR_ID).
 */
public class PmLiheapVendorGenDAO extends FwTableDAO<PmLiheapVendorCargo>
{
	public PmLiheapVendorGenDAO()
	{
		// SPACES_VENDOR_ID is the lone key entry and the first column. The fourteen columns match
		// PmLiheapVendorAGenDAO in content and order.
		super(PmLiheapVendorCargo.class, "PM_LIHEAP_VENDOR", 1,
				new String[] { "SPACES_VENDOR_ID" },
				new String[] { "SPACES_VENDOR_ID", "BUSINESS_NAME", "EFF_END_DT", "FIRST_NAME", "FUEL_TYPE", "LAST_NAME",
						"VENDOR_TIN", "VENDOR_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

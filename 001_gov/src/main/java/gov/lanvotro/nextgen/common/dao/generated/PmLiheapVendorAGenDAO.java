/*
 * Maps PM_LIHEAP_VENDOR_A rows onto PmLiheapVendorCargo, the same cargo type that
 * PmLiheapVendorGenDAO uses for PM_LIHEAP_VENDOR.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_LIHEAP_VENDOR_A (history type 1, key ROWID).
 */
public class PmLiheapVendorAGenDAO extends FwTableDAO<PmLiheapVendorCargo>
{
	public PmLiheapVendorAGenDAO()
	{
		// Passes the same history flag and the same fourteen columns as PmLiheapVendorGenDAO, but
		// with an empty key array. UNIQUE_TRANS_ID and HISTORY_SEQ close the list.
		super(PmLiheapVendorCargo.class, "PM_LIHEAP_VENDOR_A", 1,
				new String[] { },
				new String[] { "SPACES_VENDOR_ID", "BUSINESS_NAME", "EFF_END_DT", "FIRST_NAME", "FUEL_TYPE", "LAST_NAME",
						"VENDOR_TIN", "VENDOR_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

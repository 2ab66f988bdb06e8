/*
 * Describes the history table BI_VENDOR_DETAILS_A to FwTableDAO with BiVendorDetailsCargo, the
 * cargo class also used by BiVendorDetailsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiVendorDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table BI_VENDOR_DETAILS_A (history type 1, key ROWID).
 */
public class BiVendorDetailsAGenDAO extends FwTableDAO<BiVendorDetailsCargo>
{
	public BiVendorDetailsAGenDAO()
	{
		// The key array is empty and VENDOR_ID is only a plain column; the column list matches the
		// base table's exactly.
		super(BiVendorDetailsCargo.class, "BI_VENDOR_DETAILS_A", 1,
				new String[] { },
				new String[] { "VENDOR_ID", "VENDOR_FNAME", "VENDOR_LNAME", "VENDOR_MNAME", "VENDOR_ORG",
						"VENDOR_SUFFIX_CD", "VENDOR_TAX_ID", "VENDOR_TAX_ID_TYPE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

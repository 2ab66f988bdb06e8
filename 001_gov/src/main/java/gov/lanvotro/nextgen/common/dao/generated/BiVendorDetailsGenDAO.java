/*
 * Maps BI_VENDOR_DETAILS rows onto BiVendorDetailsCargo through FwTableDAO; the history DAO shares
 * this cargo and column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiVendorDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_VENDOR_DETAILS (history type 1, key VENDOR_ID).
 */
public class BiVendorDetailsGenDAO extends FwTableDAO<BiVendorDetailsCargo>
{
	public BiVendorDetailsGenDAO()
	{
		// VENDOR_ID is the sole key and first column; the list ends with UNIQUE_TRANS_ID,
		// HISTORY_SEQ and ARCHIVE_DT.
		super(BiVendorDetailsCargo.class, "BI_VENDOR_DETAILS", 1,
				new String[] { "VENDOR_ID" },
				new String[] { "VENDOR_ID", "VENDOR_FNAME", "VENDOR_LNAME", "VENDOR_MNAME", "VENDOR_ORG",
						"VENDOR_SUFFIX_CD", "VENDOR_TAX_ID", "VENDOR_TAX_ID_TYPE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

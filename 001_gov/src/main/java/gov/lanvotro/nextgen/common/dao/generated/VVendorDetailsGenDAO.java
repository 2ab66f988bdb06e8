/*
 * Configures the inherited FwTableDAO for VVendorDetailsCargo under the table name
 * V_VENDOR_DETAILS, and declares nothing beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VVendorDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_VENDOR_DETAILS (history type 0, key ROWID).
 */
public class VVendorDetailsGenDAO extends FwTableDAO<VVendorDetailsCargo>
{
	public VVendorDetailsGenDAO()
	{
		// The key array is empty, and the column list holds just the four audit columns.
		super(VVendorDetailsCargo.class, "V_VENDOR_DETAILS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps InVendorsCargo to IN_VENDORS through a single FwTableDAO constructor call and nothing more.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InVendorsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_VENDORS (history type 1, key ROWID).
 */
public class InVendorsGenDAO extends FwTableDAO<InVendorsCargo>
{
	public InVendorsGenDAO()
	{
		// Third argument 1 with an empty key array. VENDOR_NUM is an ordinary column, and the list
		// equals the one in InVendorsAGenDAO.
		super(InVendorsCargo.class, "IN_VENDORS", 1,
				new String[] {  },
				new String[] { "EFF_BEGIN_DT", "FIRST_NAME", "LAST_NAME", "SSN", "VENDOR_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

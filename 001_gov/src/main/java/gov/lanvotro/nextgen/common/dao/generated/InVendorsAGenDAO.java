/*
 * Gives IN_VENDORS_A an FwTableDAO built on InVendorsCargo, which is shared with InVendorsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InVendorsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_VENDORS_A (history type 1, key ROWID).
 */
public class InVendorsAGenDAO extends FwTableDAO<InVendorsCargo>
{
	public InVendorsAGenDAO()
	{
		// No key columns are given. The twelve names, from EFF_BEGIN_DT to ARCHIVE_DT, match the
		// list in InVendorsGenDAO.
		super(InVendorsCargo.class, "IN_VENDORS_A", 1,
				new String[] { },
				new String[] { "EFF_BEGIN_DT", "FIRST_NAME", "LAST_NAME", "SSN", "VENDOR_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Binds table V_DC_MA_CASE_DETAILS to VDcMaCaseDetailsCargo, and all of its data-access methods
 * are inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcMaCaseDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_MA_CASE_DETAILS (history type 0, key ROWID).
 */
public class VDcMaCaseDetailsGenDAO extends FwTableDAO<VDcMaCaseDetailsCargo>
{
	public VDcMaCaseDetailsGenDAO()
	{
		// Passes an empty key array, and the column list holds only the four create and update
		// user and date fields.
		super(VDcMaCaseDetailsCargo.class, "V_DC_MA_CASE_DETAILS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

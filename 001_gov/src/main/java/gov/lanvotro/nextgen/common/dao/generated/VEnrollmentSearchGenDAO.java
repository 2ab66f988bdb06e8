/*
 * Binds table V_ENROLLMENT_SEARCH to VEnrollmentSearchCargo, relying wholly on FwTableDAO for data
 * access.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VEnrollmentSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_ENROLLMENT_SEARCH (history type 0, key ROWID).
 */
public class VEnrollmentSearchGenDAO extends FwTableDAO<VEnrollmentSearchCargo>
{
	public VEnrollmentSearchGenDAO()
	{
		// Passes a key array with no entries and a column list that holds only the four create and
		// update fields.
		super(VEnrollmentSearchCargo.class, "V_ENROLLMENT_SEARCH", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures an FwTableDAO over RMCMiscellaneousCargo for the RMC_MISCELLANEOUS table through a
 * single superclass constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RMCMiscellaneousCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RMC_MISCELLANEOUS (history type 0, key ROWID).
 */
public class RMCMiscellaneousGenDAO extends FwTableDAO<RMCMiscellaneousCargo>
{
	public RMCMiscellaneousGenDAO()
	{
		// History type 0 and no key entries; CASE_NUM and three status and type code columns come
		// before the audit columns.
		super(RMCMiscellaneousCargo.class, "RMC_MISCELLANEOUS", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CHANGE_STATUS_CODE", "CHANGE_TYPE_CODE", "CONFLICT_STATUS_CODE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Extends FwTableDAO for InManagedCareCargo and table IN_MANAGED_CARE, passing 1 as the third
 * argument.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InManagedCareCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MANAGED_CARE (history type 1, key none).
 */
public class InManagedCareGenDAO extends FwTableDAO<InManagedCareCargo>
{
	public InManagedCareGenDAO()
	{
		// The key array is empty. The twelve columns include VOID_SW and end with UNIQUE_TRANS_ID,
		// HISTORY_SEQ and ARCHIVE_DT.
		super(InManagedCareCargo.class, "IN_MANAGED_CARE", 1,
				new String[] {  },
				new String[] { "BEGIN_DT", "END_DT", "INDV_ID", "MC_PROG_CODE", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

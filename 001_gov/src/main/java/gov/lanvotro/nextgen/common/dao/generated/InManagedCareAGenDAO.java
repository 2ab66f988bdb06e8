/*
 * Extends FwTableDAO for table IN_MANAGED_CARE_A with InManagedCareCargo, which it shares with
 * InManagedCareGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InManagedCareCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_MANAGED_CARE_A (history type 1, key ROWID).
 */
public class InManagedCareAGenDAO extends FwTableDAO<InManagedCareCargo>
{
	public InManagedCareAGenDAO()
	{
		// Apart from the table name, the arguments match InManagedCareGenDAO's: both pass 1, an
		// empty key array and the same twelve columns.
		super(InManagedCareCargo.class, "IN_MANAGED_CARE_A", 1,
				new String[] { },
				new String[] { "BEGIN_DT", "END_DT", "INDV_ID", "MC_PROG_CODE", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Maps BI_PNA_TOO_OLD_CANCEL rows onto BiPnaTooOldCancelCargo, leaving all data access to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiPnaTooOldCancelCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_PNA_TOO_OLD_CANCEL (history type 0, key ROWID).
 */
public class BiPnaTooOldCancelGenDAO extends FwTableDAO<BiPnaTooOldCancelCargo>
{
	public BiPnaTooOldCancelGenDAO()
	{
		// The key array is empty, and none of the eight columns is an identifier; the row holds
		// only the month, date, codes and audit fields.
		super(BiPnaTooOldCancelCargo.class, "BI_PNA_TOO_OLD_CANCEL", 0,
				new String[] {  },
				new String[] { "BENEFIT_MONTH", "CANCELLATION_DT", "REASON_CD", "STATUS_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

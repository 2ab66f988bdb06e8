/*
 * Maps DcCasualtyInformationCargo onto DC_CASUALTY_INFORMATION_A, using the same cargo class,
 * history type 1 and column list as DcCasualtyInformationGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasualtyInformationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CASUALTY_INFORMATION_A (history type 1, key ROWID).
 */
public class DcCasualtyInformationAGenDAO extends FwTableDAO<DcCasualtyInformationCargo>
{
	public DcCasualtyInformationAGenDAO()
	{
		// The key array is empty, while the base DAO names CASUALTY_SEQ_NUM. The column lists must
		// stay identical.
		super(DcCasualtyInformationCargo.class, "DC_CASUALTY_INFORMATION_A", 1,
				new String[] { },
				new String[] { "CASUALTY_SEQ_NUM", "INDV_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

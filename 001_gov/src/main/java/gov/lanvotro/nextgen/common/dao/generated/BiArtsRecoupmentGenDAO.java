/*
 * Pairs BiArtsRecoupmentCargo with BI_ARTS_RECOUPMENT, with no key columns and seven columns:
 * CLAIM_NUM, CLM_CLIENT_NUM, EDG_NUM and the four audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_ARTS_RECOUPMENT (history type 0, key ROWID).
 */
public class BiArtsRecoupmentGenDAO extends FwTableDAO<BiArtsRecoupmentCargo>
{
	public BiArtsRecoupmentGenDAO()
	{
		// The 0 passed third matches the other tables here that have no UNIQUE_TRANS_ID or
		// HISTORY_SEQ column.
		super(BiArtsRecoupmentCargo.class, "BI_ARTS_RECOUPMENT", 0,
				new String[] {  },
				new String[] { "CLAIM_NUM", "CLM_CLIENT_NUM", "EDG_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

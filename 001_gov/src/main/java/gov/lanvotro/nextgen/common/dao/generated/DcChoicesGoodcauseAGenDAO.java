/*
 * Gives access to DC_CHOICES_GOODCAUSE_A rows as DcChoicesGoodcauseCargo objects through
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcauseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CHOICES_GOODCAUSE_A (history type 1, key ROWID).
 */
public class DcChoicesGoodcauseAGenDAO extends FwTableDAO<DcChoicesGoodcauseCargo>
{
	public DcChoicesGoodcauseAGenDAO()
	{
		// The first array is empty. The 12 column names, ending with ARCHIVE_DT after HISTORY_SEQ,
		// match DcChoicesGoodcauseGenDAO's list.
		super(DcChoicesGoodcauseCargo.class, "DC_CHOICES_GOODCAUSE_A", 1,
				new String[] { },
				new String[] { "GOODCAUSE_BEGIN_DT", "GOODCAUSE_END_DT", "INDV_ID", "SEQUENCE_NUM", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

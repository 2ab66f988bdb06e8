/*
 * Extends FwTableDAO for table IN_LOCKIN_A with InLockinCargo and the same column list that
 * InLockinGenDAO uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_LOCKIN_A (history type 1, key ROWID).
 */
public class InLockinAGenDAO extends FwTableDAO<InLockinCargo>
{
	public InLockinAGenDAO()
	{
		// The ten columns end with UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT, and the key array
		// is empty, as in InLockinGenDAO.
		super(InLockinCargo.class, "IN_LOCKIN_A", 1,
				new String[] { },
				new String[] { "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSigCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_SIG_A (history type 1, key ROWID).
 */
public class InSigAGenDAO extends FwTableDAO<InSigCargo>
{
	public InSigAGenDAO()
	{
		super(InSigCargo.class, "IN_SIG_A", 1,
				new String[] { },
				new String[] { "SIG", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

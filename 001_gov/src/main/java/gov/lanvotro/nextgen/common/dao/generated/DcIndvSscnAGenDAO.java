/*
 * Binds DcIndvSscnCargo to the table name DC_INDV_SSCN_A for the FwTableDAO base class, and the
 * class adds nothing beyond its no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_SSCN_A (history type 1, key ROWID).
 */
public class DcIndvSscnAGenDAO extends FwTableDAO<DcIndvSscnCargo>
{
	public DcIndvSscnAGenDAO()
	{
		// The key array is empty here, while DcIndvSscnGenDAO passes SSCN_SEQ_NUM as its key with
		// the same cargo class and identical column names.
		super(DcIndvSscnCargo.class, "DC_INDV_SSCN_A", 1,
				new String[] { },
				new String[] { "SSCN_SEQ_NUM", "INDV_ID", "ROWID", "SSA_VALIDATION_SW", "SSCN", "TYPE_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

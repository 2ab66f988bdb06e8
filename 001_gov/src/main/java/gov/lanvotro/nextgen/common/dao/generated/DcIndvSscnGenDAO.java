/*
 * Hands FwTableDAO the cargo type, table name, history type, key columns and column names for
 * DC_INDV_SSCN, so inherited methods work on DcIndvSscnCargo rows.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_INDV_SSCN (history type 1, key SSCN_SEQ_NUM).
 */
public class DcIndvSscnGenDAO extends FwTableDAO<DcIndvSscnCargo>
{
	public DcIndvSscnGenDAO()
	{
		// SSCN_SEQ_NUM is the only key and also leads the column list.
		super(DcIndvSscnCargo.class, "DC_INDV_SSCN", 1,
				new String[] { "SSCN_SEQ_NUM" },
				new String[] { "SSCN_SEQ_NUM", "INDV_ID", "ROWID", "SSA_VALIDATION_SW", "SSCN", "TYPE_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

/*
 * Maps DC_ALIAS rows onto DcAliasCargo through FwTableDAO; only this constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ALIAS (history type 1, key ALIAS_IND_SEQ_NUM).
 */
public class DcAliasGenDAO extends FwTableDAO<DcAliasCargo>
{
	public DcAliasGenDAO()
	{
		// ALIAS_IND_SEQ_NUM is the one key and the first column; ROWID still appears eighth among
		// the eighteen columns.
		super(DcAliasCargo.class, "DC_ALIAS", 1,
				new String[] { "ALIAS_IND_SEQ_NUM" },
				new String[] { "ALIAS_IND_SEQ_NUM", "DOB_DT", "FIRST_NAME", "GENDER_CD", "INDV_ID", "LAST_NAME",
						"MID_NAME", "ROWID", "SSN", "SUFX_NAME", "VOID_SW", "PRIMARY_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

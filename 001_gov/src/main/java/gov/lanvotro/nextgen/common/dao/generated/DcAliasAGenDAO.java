/*
 * Maps DC_ALIAS_A rows onto DcAliasCargo with the eighteen columns DcAliasGenDAO also passes, in
 * the same order.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ALIAS_A (history type 1, key ROWID).
 */
public class DcAliasAGenDAO extends FwTableDAO<DcAliasCargo>
{
	public DcAliasAGenDAO()
	{
		// The key array is empty; ROWID is passed as the eighth column.
		super(DcAliasCargo.class, "DC_ALIAS_A", 1,
				new String[] { },
				new String[] { "ALIAS_IND_SEQ_NUM", "DOB_DT", "FIRST_NAME", "GENDER_CD", "INDV_ID", "LAST_NAME",
						"MID_NAME", "ROWID", "SSN", "SUFX_NAME", "VOID_SW", "PRIMARY_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

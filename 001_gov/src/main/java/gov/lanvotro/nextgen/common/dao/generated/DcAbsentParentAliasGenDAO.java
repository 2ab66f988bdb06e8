/*
 * Configures FwTableDAO for DC_ABSENT_PARENT_ALIAS with DcAbsentParentAliasCargo and a
 * single-column key. The class passes 0 and has no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAliasCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ABSENT_PARENT_ALIAS (history type 0, key ABSENT_PARENT_ALIAS_SEQ_NUM).
 */
public class DcAbsentParentAliasGenDAO extends FwTableDAO<DcAbsentParentAliasCargo>
{
	public DcAbsentParentAliasGenDAO()
	{
		// ABSENT_PARENT_ALIAS_SEQ_NUM is the key and the first column. ABSENT_PARENT_SEQ_NUM
		// follows as a plain column, then the name parts, VOID_SW and the audit names. No history
		// columns are listed.
		super(DcAbsentParentAliasCargo.class, "DC_ABSENT_PARENT_ALIAS", 0,
				new String[] { "ABSENT_PARENT_ALIAS_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_ALIAS_SEQ_NUM", "ABSENT_PARENT_SEQ_NUM", "FIRST_NAME", "LAST_NAME",
						"MID_NAME", "SUFX_NAME", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

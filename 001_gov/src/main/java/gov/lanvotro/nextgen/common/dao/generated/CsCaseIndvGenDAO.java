/*
 * Maps CS_CASE_INDV rows to CsCaseIndvCargo through FwTableDAO, keyed on ATTORNEY_ID alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CsCaseIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CS_CASE_INDV (history type 1, key ATTORNEY_ID).
 */
public class CsCaseIndvGenDAO extends FwTableDAO<CsCaseIndvCargo>
{
	public CsCaseIndvGenDAO()
	{
		// History type 1. CASE_NUM and MEMBER_ID are plain columns, not key columns. The same
		// column list is repeated for CS_CASE_INDV_A.
		super(CsCaseIndvCargo.class, "CS_CASE_INDV", 1,
				new String[] { "ATTORNEY_ID" },
				new String[] { "ATTORNEY_ID", "CASE_NUM", "EFF_BEGIN_DT", "MEMBER_ID", "MEMBER_ROLE", "MEMBER_STATUS_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

/*
 * Maps CS_CASE_INDV_A rows to CsCaseIndvCargo through FwTableDAO. CsCaseIndvGenDAO shares this
 * cargo class.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CsCaseIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CS_CASE_INDV_A (history type 1, key ROWID).
 */
public class CsCaseIndvAGenDAO extends FwTableDAO<CsCaseIndvCargo>
{
	public CsCaseIndvAGenDAO()
	{
		// History type 1 with an empty key array. The columns equal those given for CS_CASE_INDV
		// and end with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(CsCaseIndvCargo.class, "CS_CASE_INDV_A", 1,
				new String[] { },
				new String[] { "ATTORNEY_ID", "CASE_NUM", "EFF_BEGIN_DT", "MEMBER_ID", "MEMBER_ROLE", "MEMBER_STATUS_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

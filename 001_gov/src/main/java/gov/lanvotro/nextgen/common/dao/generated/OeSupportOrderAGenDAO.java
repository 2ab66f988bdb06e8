/*
 * Binds OeSupportOrderCargo to OE_SUPPORT_ORDER_A with history type 1. It shares that cargo class
 * with OeSupportOrderGenDAO, and all operations come from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.OeSupportOrderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table OE_SUPPORT_ORDER_A (history type 1, key ROWID).
 */
public class OeSupportOrderAGenDAO extends FwTableDAO<OeSupportOrderCargo>
{
	public OeSupportOrderAGenDAO()
	{
		// The key array is empty, whereas OeSupportOrderGenDAO names GUIDELINE_SEQ_NUM. The twenty
		// columns match that DAO in name and order.
		super(OeSupportOrderCargo.class, "OE_SUPPORT_ORDER_A", 1,
				new String[] { },
				new String[] { "GUIDELINE_SEQ_NUM", "CASE_NUM", "COURT", "CP_UNREIMBURSED", "EFF_BEGIN_DT",
						"NCP_UNREIMBURSED", "ORDER_EFF_DT", "ORDER_END_DT", "ORDER_ID", "ORDER_ISSUE_DT",
						"ORDER_TYPE_CD", "SEQUENCE_NUM", "STATE_ISSUING_ORDER_CD", "SUPPORT_ORDER_AMT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

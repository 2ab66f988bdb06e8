/*
 * Binds OeSupportOrderCargo to OE_SUPPORT_ORDER with history type 1. GUIDELINE_SEQ_NUM is the key,
 * and OeSupportOrderAGenDAO uses the same cargo type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.OeSupportOrderCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table OE_SUPPORT_ORDER (history type 1, key GUIDELINE_SEQ_NUM).
 */
public class OeSupportOrderGenDAO extends FwTableDAO<OeSupportOrderCargo>
{
	public OeSupportOrderGenDAO()
	{
		// GUIDELINE_SEQ_NUM leads both arrays. ORDER_ID, CASE_NUM and SEQUENCE_NUM are plain
		// columns, and the list ends with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(OeSupportOrderCargo.class, "OE_SUPPORT_ORDER", 1,
				new String[] { "GUIDELINE_SEQ_NUM" },
				new String[] { "GUIDELINE_SEQ_NUM", "CASE_NUM", "COURT", "CP_UNREIMBURSED", "EFF_BEGIN_DT",
						"NCP_UNREIMBURSED", "ORDER_EFF_DT", "ORDER_END_DT", "ORDER_ID", "ORDER_ISSUE_DT",
						"ORDER_TYPE_CD", "SEQUENCE_NUM", "STATE_ISSUING_ORDER_CD", "SUPPORT_ORDER_AMT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

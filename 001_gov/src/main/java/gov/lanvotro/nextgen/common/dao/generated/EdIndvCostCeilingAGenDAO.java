/*
 * Binds the table ED_INDV_COST_CEILING_A to EdIndvCostCeilingCargo through FwTableDAO and adds no
 * methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_COST_CEILING_A (history type 1, key ROWID).
 */
public class EdIndvCostCeilingAGenDAO extends FwTableDAO<EdIndvCostCeilingCargo>
{
	public EdIndvCostCeilingAGenDAO()
	{
		// The key array is empty; the nineteen columns equal EdIndvCostCeilingGenDAO's list in the
		// same order, beginning with ISP_ID and ending at HISTORY_SEQ, with no ARCHIVE_DT.
		super(EdIndvCostCeilingCargo.class, "ED_INDV_COST_CEILING_A", 1,
				new String[] { },
				new String[] { "ISP_ID", "BEGIN_DT", "CASE_NUM", "CC_SEQUENCE_NUM", "CURRENT_ELIG_IND", "EDG_NUM",
						"END_DT", "INDV_ID", "LIMIT_DATA_TYPE_CD", "LIMIT_TYPE_CD", "MAX_ALLOW_LIMIT_AMT",
						"TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

/*
 * Binds the table ED_INDV_CORRECTED_COPAY to EdIndvCorrectedCopayCargo through FwTableDAO and adds
 * no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCorrectedCopayCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_CORRECTED_COPAY (history type 0, key DISPOSITION_TRANS_ID).
 */
public class EdIndvCorrectedCopayGenDAO extends FwTableDAO<EdIndvCorrectedCopayCargo>
{
	public EdIndvCorrectedCopayGenDAO()
	{
		// DISPOSITION_TRANS_ID is the only key. The table has EDG_NUM but no EDG_TRACE_ID, and
		// none of the history columns, so it cannot be looked up by trace id.
		super(EdIndvCorrectedCopayCargo.class, "ED_INDV_CORRECTED_COPAY", 0,
				new String[] { "DISPOSITION_TRANS_ID" },
				new String[] { "DISPOSITION_TRANS_ID", "CASE_NUM", "COPAY_BEGIN_DT", "COPAY_END_DT",
						"CORRECTED_COPAY_AMT", "CORRECTED_COPAY_PCT", "EDG_NUM", "INDV_ID", "SAS_STATUS_CD",
						"SEND_TO_SAS_SW", "TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures FwTableDAO for DC_RES_MAINT_ALLOWANCE_A with DcResMaintAllowanceCargo, passing
 * history type 0, the same type DcResMaintAllowanceGenDAO passes.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_RES_MAINT_ALLOWANCE_A (history type 0, key ROWID).
 */
public class DcResMaintAllowanceAGenDAO extends FwTableDAO<DcResMaintAllowanceCargo>
{
	public DcResMaintAllowanceAGenDAO()
	{
		// The key array is empty, while RES_SEQ_NUM heads the list and ROWID appears as a column.
		// None of the 21 names is UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcResMaintAllowanceCargo.class, "DC_RES_MAINT_ALLOWANCE_A", 0,
				new String[] { },
				new String[] { "RES_SEQ_NUM", "AMT_INCREASE", "ASSESSMENT_BNFT_MONTH", "ASSET_LIMIT_INCR_SPOUSE",
						"BURIAL_CD", "DATE_NOTIFIED", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"INDV_ID_SEQ_COMM_SPOUSE", "REPORT_DT", "RMA_AMT", "RMA_END_DT", "RMA_OVERRIDE_REASON",
						"ROWID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

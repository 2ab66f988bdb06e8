/*
 * Configures FwTableDAO for DC_RES_MAINT_ALLOWANCE, typed to DcResMaintAllowanceCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_RES_MAINT_ALLOWANCE (history type 0, key RES_SEQ_NUM).
 */
public class DcResMaintAllowanceGenDAO extends FwTableDAO<DcResMaintAllowanceCargo>
{
	public DcResMaintAllowanceGenDAO()
	{
		// RES_SEQ_NUM is the one key column and the first of 21 names. The list also holds ROWID,
		// and it matches the A DAO's list entry for entry.
		super(DcResMaintAllowanceCargo.class, "DC_RES_MAINT_ALLOWANCE", 0,
				new String[] { "RES_SEQ_NUM" },
				new String[] { "RES_SEQ_NUM", "AMT_INCREASE", "ASSESSMENT_BNFT_MONTH", "ASSET_LIMIT_INCR_SPOUSE",
						"BURIAL_CD", "DATE_NOTIFIED", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"INDV_ID_SEQ_COMM_SPOUSE", "REPORT_DT", "RMA_AMT", "RMA_END_DT", "RMA_OVERRIDE_REASON",
						"ROWID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

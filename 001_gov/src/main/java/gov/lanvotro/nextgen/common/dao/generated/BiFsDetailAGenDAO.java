/*
 * Pairs BiFsDetailCargo with the history table BI_FS_DETAIL_A, passing no key columns and reusing
 * the cargo type of BiFsDetailGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table BI_FS_DETAIL_A (history type 1, key ROWID).
 */
public class BiFsDetailAGenDAO extends FwTableDAO<BiFsDetailCargo>
{
	public BiFsDetailAGenDAO()
	{
		// The column list is identical to BiFsDetailGenDAO's. Its four leading columns,
		// BENEFIT_NUM, EDG_NUM, REQ_SEQ and STATUS_CD, form the key there but are not passed as
		// keys here. The list ends with UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(BiFsDetailCargo.class, "BI_FS_DETAIL_A", 1,
				new String[] { },
				new String[] { "BENEFIT_NUM", "EDG_NUM", "REQ_SEQ", "STATUS_CD", "ACCESSIBILITY_DT", "AUTHORIZED_AMT",
						"AUTHORIZED_REP_SW", "BATCH_CONTROL_NUMBER", "BATCH_NUM", "BEN_BEGIN_DT", "BEN_END_DT",
						"BENEFIT_REC_LINK", "BENEFIT_TYPE_CD", "BI_BENEFIT_TYPE_CD", "CASE_NUM", "CG_SIZE",
						"COMMENTS", "CONVERSION_SW", "COUNT_OF_CG_ADULTS", "COUNT_OF_CG_CHILD", "COUNTY_CD",
						"EDG_OVERRIDE_SW", "EDG_TRACE_ID", "EXPUNGED_AMT", "INDV_ID", "ISSUANCE_AMT",
						"ISSUANCE_METHOD_CD", "ISSUE_DT", "MANUAL_ISSUANCE_SW", "OFFSET_AMT", "PAYMENT_BEGIN_DT",
						"PAYMENT_END_DT", "PROCESS_SW", "PROGRAM_CD", "PRORATED_SW", "REASON_CD", "RECOUPMENT_AMT",
						"STATUS_DT", "TIERS_ADJUSTMENT_DEPOSIT_DT", "TYPE_OF_ASSISTANCE_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

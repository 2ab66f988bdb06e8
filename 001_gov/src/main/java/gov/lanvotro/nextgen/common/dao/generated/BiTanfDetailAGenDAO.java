/*
 * Describes the history table BI_TANF_DETAIL_A to FwTableDAO with BiTanfDetailCargo, the cargo
 * class of BiTanfDetailGenDAO as well. The class adds only its constructor, so both tables read
 * and write the same cargo type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table BI_TANF_DETAIL_A (history type 1, key ROWID).
 */
public class BiTanfDetailAGenDAO extends FwTableDAO<BiTanfDetailCargo>
{
	public BiTanfDetailAGenDAO()
	{
		// The key array is empty, and REQ_SEQ, the base table's key, is a plain column here. The
		// column list matches BI_TANF_DETAIL's entry for entry, ending with UNIQUE_TRANS_ID,
		// HISTORY_SEQ and ARCHIVE_DT; a change to one list without the other leaves the shared
		// cargo described two ways.
		super(BiTanfDetailCargo.class, "BI_TANF_DETAIL_A", 1,
				new String[] { },
				new String[] { "REQ_SEQ", "ACCESSIBILITY_DT", "APPROPRIATION_YEAR_DT", "AUTHORIZED_AMT",
						"AUTHORIZED_REP_SW", "BATCH_CONTROL_NUM", "BATCH_NUM", "BEN_BEGIN_DT", "BEN_END_DT",
						"BENEFIT_NUM", "BENEFIT_TYPE_CD", "BI_BENEFIT_TYPE_CD", "CASE_NUM", "CG_SIZE", "COMMENTS",
						"CONVERSION_SW", "COUNT_OF_CG_ADULTS", "COUNT_OF_CG_CHILD", "COUNTY_CD", "EDG_NUM",
						"EDG_TRACE_ID", "EMPLOYED_SW", "EXPUNGED_AMT", "EXPUNGED_REISSUE_SW", "EXTENDED_FIP_SW",
						"FUNDING_SOURCE_CD", "INDV_ID", "ISSUANCE_AMT", "ISSUANCE_METHOD_CD", "ISSUE_DT",
						"MANUAL_ISSUANCE_SW", "OFFSET_AMT", "ORIGINAL_BENEFIT_NUM", "ORIGINAL_WARRANT_LINK_NUM",
						"PAYMENT_BEGIN_DT", "PAYMENT_END_DT", "PROCESS_SW", "PROGRAM_CD", "PRORATED_SW",
						"REASON_CD", "RECOUPMENT_AMT", "SS_CATEGORY", "SS_TYPE", "STATUS_CD", "STATUS_DT",
						"SUPV_EMP_ID", "TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Pairs BiCcdmiDetailCargo with the history table BI_CCDMI_DETAIL_A, reusing the cargo type and
 * column list of BiCcdmiDetailGenDAO but passing no key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table BI_CCDMI_DETAIL_A (history type 1, key ROWID).
 */
public class BiCcdmiDetailAGenDAO extends FwTableDAO<BiCcdmiDetailCargo>
{
	public BiCcdmiDetailAGenDAO()
	{
		// This column list matches BiCcdmiDetailGenDAO's entry for entry and ends in
		// UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT. Editing one list without the other leaves
		// the shared cargo type paired with two different layouts.
		super(BiCcdmiDetailCargo.class, "BI_CCDMI_DETAIL_A", 1,
				new String[] { },
				new String[] { "PROVIDER_SERVICE_SEQ_NUM", "ACCESSIBILITY_DT", "AMOUNT_BILLED", "BEN_BEGIN_DT",
						"BEN_END_DT", "BENEFIT_MONTH", "BENEFIT_NUM", "BENEFIT_REC_LINK", "BENEFIT_TYPE_CD",
						"BI_BENEFIT_TYPE_CD", "CASE_NUM", "CCDMI_DT", "CCDMI_NUM", "CG_SIZE", "COMMENTS",
						"CONVERSION_SW", "COPAY_APPLIED_AMT", "COUNT_OF_CG_ADULTS", "COUNT_OF_CG_CHILD", "EDG_NUM",
						"INDV_ID", "INVOICE_NUM", "ISSUANCE_AMT", "ISSUANCE_METHOD_CD", "ISSUE_DT",
						"MANUAL_ISSUANCE_SW", "MOVE_TYPE", "PAY_CARE_TAKER_SW", "PROCESS_SW", "PROGRAM_CD",
						"PROVIDER_ID", "PROVIDER_RECOUPMENT_AMT", "REASON_CD", "RECOUPMENT_AMT", "STATE_MAX_RATE",
						"STATUS_CD", "TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

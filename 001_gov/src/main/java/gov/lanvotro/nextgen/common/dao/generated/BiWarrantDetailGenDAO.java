/*
 * Maps BI_WARRANT_DETAIL rows onto BiWarrantDetailCargo through FwTableDAO. Its history twin
 * shares the cargo class and column list, so a column change belongs in both constructors.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_WARRANT_DETAIL (history type 1, key WARRANT_LINK_NUM).
 */
public class BiWarrantDetailGenDAO extends FwTableDAO<BiWarrantDetailCargo>
{
	public BiWarrantDetailGenDAO()
	{
		// WARRANT_LINK_NUM is the single key and first column. WARRANT_NUM, PROVIDER_ID and
		// INDV_ID are plain columns, and the list ends with UNIQUE_TRANS_ID, HISTORY_SEQ and
		// ARCHIVE_DT.
		super(BiWarrantDetailCargo.class, "BI_WARRANT_DETAIL", 1,
				new String[] { "WARRANT_LINK_NUM" },
				new String[] { "WARRANT_LINK_NUM", "ABA_BANK_ID", "APPR_NUM", "APPR_YEAR", "BATCH_DEPT_CD",
						"BEN_BEGIN_DT", "BEN_END_DT", "COMMENTS", "CONSOLIDATED_VENDOR_SW", "CONVERSION_SW",
						"INDV_ID", "INVOICE_NUM", "ISSUANCE_AMT", "ISSUANCE_METHOD_CD", "ISSUE_DT",
						"ORIGINAL_WARRANT_NUM", "PAYMENTS_COUNT", "PROVIDER_ID", "REASON_CD",
						"STATUS_CD", "STATUS_DT", "VOID_CHECK_COMMENTS", "VOID_CHECK_SW", "VOID_SW", "VOUCHER_NUM",
						"WARRANT_DT", "WARRANT_NUM", "WARRANT_REWRITE_DT", "WARRANT_STATUS_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

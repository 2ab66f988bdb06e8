/*
 * Pairs BiLiheapDetailCargo with BI_LIHEAP_DETAIL, using a single key column and a wide column
 * list that ends in the four audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_LIHEAP_DETAIL (history type 0, key PAYMENT_DETAILS_SEQ_NUM).
 */
public class BiLiheapDetailGenDAO extends FwTableDAO<BiLiheapDetailCargo>
{
	public BiLiheapDetailGenDAO()
	{
		// The key column is repeated first in the column list. Because 0 is passed third, the list
		// has none of the UNIQUE_TRANS_ID, HISTORY_SEQ or ARCHIVE_DT columns that each
		// history-type-1 DAO here carries, and no history-table DAO for it sits alongside.
		super(BiLiheapDetailCargo.class, "BI_LIHEAP_DETAIL", 0,
				new String[] { "PAYMENT_DETAILS_SEQ_NUM" },
				new String[] { "PAYMENT_DETAILS_SEQ_NUM", "ACCESSIBILITY_DT", "AUTHORIZED_AMT", "AUTHORIZED_REP_SW",
						"BATCH_CONTROL_NUMBER", "BEN_BEGIN_DT", "BENEFIT_NUM", "BENEFIT_REC_LINK",
						"BENEFIT_TYPE_CD", "BI_BENEFIT_TYPE_CD", "BILLING_NUM", "CASE_NUM", "CASH_DISCOUNT_SW",
						"CG_SIZE", "CLIENT_ACCOUNT_NUM", "COMMENTS", "CONVERSION_SW", "COUNT_OF_CG_ADULTS",
						"COUNT_OF_CG_CHILD", "COUNTY_CD", "DELIVERY_DT", "EDG_NUM", "EDG_TRACE_ID", "FISCAL_YEAR",
						"FUEL_TYPE", "INDV_ID", "INVOICE_NUM", "ISSUANCE_AMT", "ISSUANCE_METHOD_CD", "ISSUE_DT",
						"MANUAL_ISSUANCE_SW", "PAYMENT_BEGIN_DT", "PAYMENT_END_DT", "PROCESS_SW", "PROGRAM_CD",
						"PRORATED_SW", "QTY_OF_FUEL", "STATUS_CD", "STATUS_DT", "TOT_AMT_BILLED",
						"TYPE_OF_ASSISTANCE_CD", "VENDOR_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

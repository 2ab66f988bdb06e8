/*
 * Configures an FwTableDAO over QaSampleEdgCargo for the QA_SAMPLE_EDG table, handing the
 * superclass the table name, history type 0, the EDG_NUM key and a 46-column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table QA_SAMPLE_EDG (history type 0, key EDG_NUM).
 */
public class QaSampleEdgGenDAO extends FwTableDAO<QaSampleEdgCargo>
{
	public QaSampleEdgGenDAO()
	{
		// Several amounts and dates come in pairs, such as BENEFIT_AMOUNT and BENEFIT_AMOUNT_FROM,
		// and each pair is two separate entries in this array; SAMPLE_ID, UNIVERSE_ID and
		// REVIEW_NUM are plain columns, since only EDG_NUM is given as key.
		super(QaSampleEdgCargo.class, "QA_SAMPLE_EDG", 0,
				new String[] { "EDG_NUM" },
				new String[] { "EDG_NUM", "ACTION_DATE", "ACTION_TYPE", "ADDITIONAL_ID", "ADDITIONAL_NAME", "ADDRESS",
						"ASSIGNED_DT", "ASSIGNED_TO", "BENEFIT_AMOUNT", "BENEFIT_AMOUNT_FROM", "CASE_NUM",
						"CHILD_ID", "CHILD_NAME", "CLAIM_AMOUNT", "CLAIM_AMOUNT_FROM", "CLAIM_REASON",
						"CLAIM_TYPE", "CLAIMS_STATUS", "COMPLETED_DT", "COUNTY_CD", "DELIVERY_DATE",
						"DELIVERY_DATE_FROM", "DUE_DT", "EDG_TRACE_ID", "HCC_TOA", "HOH_INDV_ID", "HOH_NAME",
						"MULTIPLE_PROVIDERS", "OFFICE_NUMBER", "PAYMENT_AMOUNT", "PAYMENT_AMOUNT_FROM", "PRGM_CD",
						"REASON", "REPLACEMENT_CASE", "REVIEW_NUM", "REVIEW_STATUS", "SAMPLE_ID", "SAMPLE_TYPE_CD",
						"SAMPLE_YEAR_MONTH_DT", "UNIVERSE_ID", "WORKER_ID", "ZERO_BENEFIT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

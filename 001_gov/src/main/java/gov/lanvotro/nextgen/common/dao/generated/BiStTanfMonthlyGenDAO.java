/*
 * Maps BI_ST_TANF_MONTHLY rows onto BiStTanfMonthlyCargo by passing its layout to FwTableDAO; the
 * class has no members but its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthlyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_ST_TANF_MONTHLY (history type 0, key REC_SEQ).
 */
public class BiStTanfMonthlyGenDAO extends FwTableDAO<BiStTanfMonthlyCargo>
{
	public BiStTanfMonthlyGenDAO()
	{
		// REC_SEQ is the sole key and leads the list. SS_REC_SEQ, SS_CATEGORY and SS_TYPE are
		// plain columns, as are the case, group and individual identifiers; the four audit columns
		// close the list.
		super(BiStTanfMonthlyCargo.class, "BI_ST_TANF_MONTHLY", 0,
				new String[] { "REC_SEQ" },
				new String[] { "REC_SEQ", "BENEFIT_AMT", "BI_BENEFIT_TYPE_CD", "CASE_NUM", "CG_SIZE", "CG_STATUS_CD",
						"CLIENT_VENDOR_LINK_NUM", "CONVERSION_SW", "COUNT_OF_CG_ADULTS", "COUNT_OF_CG_CHILD",
						"EDG_NUM", "EDG_OVERRIDE_SW", "EDG_TRACE_ID", "EFIP_ELIG_SW", "EMPLOYED_SW",
						"ESTIMATED_ELIG_END_DT", "FIRST_BENEFIT_NUM", "INDV_ID", "NET_BENEFIT_AMT",
						"PARALLEL_RUN_NUM", "PAYMENT_BEG_DT", "PAYMENT_END_DT", "PENALTY_AMT", "PROCESS_SW",
						"PROGRAM_CD", "RECOUPMENT_AMT", "SS_CATEGORY", "SS_REC_SEQ", "SS_TYPE",
						"STATE_FUNDING_IND", "TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

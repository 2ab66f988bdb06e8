/*
 * Describes table IN_TANF_AGGREGATE_RPT to FwTableDAO so that its rows map onto
 * InTanfAggregateRptCargo. Only the constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfAggregateRptCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TANF_AGGREGATE_RPT (history type 0, key ROWID).
 */
public class InTanfAggregateRptGenDAO extends FwTableDAO<InTanfAggregateRptCargo>
{
	public InTanfAggregateRptGenDAO()
	{
		// History type 0 and an empty key array. CALENDAR_MONTH, CALENDAR_QUARTER and
		// CALENDAR_YEAR come first, then the TOTAL_ count and amount columns, and finally the
		// CREATE_/UPDATE_ columns.
		super(InTanfAggregateRptCargo.class, "IN_TANF_AGGREGATE_RPT", 0,
				new String[] {  },
				new String[] { "CALENDAR_MONTH", "CALENDAR_QUARTER", "CALENDAR_YEAR", "TOTAL_AMOUNT_ASSISTANCE",
						"TOTAL_NUB1PARENT_FAMILES", "TOTAL_NUB2PARENT_FAMILES", "TOTAL_NUB_OUT_WEDLOCK_BIRTHS",
						"TOTAL_NUB_PARENT_FAMILES", "TOTAL_NUM_ADULT_RECIPIENTS", "TOTAL_NUM_CHILD_ONLY_FAMILIES",
						"TOTAL_NUM_CHILD_RECIPIENTS", "TOTAL_NUM_NONCUST_RECIPIENTS", "TOTAL_NUMBER_APP",
						"TOTAL_NUMBER_APPROVED_APP", "TOTAL_NUMBER_BIRTHS", "TOTAL_NUMBER_CLOSED_CASES",
						"TOTAL_NUMBER_DENIED_APP", "TOTAL_NUMBER_FAMILIES", "TOTAL_NUMBER_RECIPIENTS",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

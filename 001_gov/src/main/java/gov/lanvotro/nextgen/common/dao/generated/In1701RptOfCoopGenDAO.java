/*
 * Ties In1701RptOfCoopCargo to IN1701_RPT_OF_COOP with history type 1, keyed on CHILD_TRACE_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.In1701RptOfCoopCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN1701_RPT_OF_COOP (history type 1, key CHILD_TRACE_ID).
 */
public class In1701RptOfCoopGenDAO extends FwTableDAO<In1701RptOfCoopCargo>
{
	public In1701RptOfCoopGenDAO()
	{
		// CHILD_TRACE_ID leads the 12 columns, which add EFF_BEGIN_DT and INDV_ID to the child
		// info fields. Keep this list identical to the _A DAO's list.
		super(In1701RptOfCoopCargo.class, "IN1701_RPT_OF_COOP", 1,
				new String[] { "CHILD_TRACE_ID" },
				new String[] { "CHILD_TRACE_ID", "CASE_NUM", "EDG_NUM", "EFF_BEGIN_DT", "INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

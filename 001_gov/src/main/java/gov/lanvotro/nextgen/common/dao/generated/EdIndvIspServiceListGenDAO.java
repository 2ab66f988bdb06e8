/*
 * Binds the table ED_INDV_ISP_SERVICE_LIST to EdIndvIspServiceListCargo through FwTableDAO and
 * adds no methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspServiceListCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_ISP_SERVICE_LIST (history type 0, key ISP_TRACE_ID, SERVICE_ID).
 */
public class EdIndvIspServiceListGenDAO extends FwTableDAO<EdIndvIspServiceListCargo>
{
	public EdIndvIspServiceListGenDAO()
	{
		// The key is ISP_TRACE_ID with SERVICE_ID, so a trace holds one row per service;
		// ISP_TRACE_ID also appears in ED_INDV_ISP_SUMMARY.
		super(EdIndvIspServiceListCargo.class, "ED_INDV_ISP_SERVICE_LIST", 0,
				new String[] { "ISP_TRACE_ID", "SERVICE_ID" },
				new String[] { "ISP_TRACE_ID", "SERVICE_ID", "CASE_NUM", "EDG_NUM", "INDV_ID", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

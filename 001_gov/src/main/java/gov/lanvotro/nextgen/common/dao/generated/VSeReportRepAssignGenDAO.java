/*
 * Configures the inherited FwTableDAO for VSeReportRepAssignCargo under V_SE_REPORT_REP_ASSIGN,
 * with LOC_ID as its one key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VSeReportRepAssignCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SE_REPORT_REP_ASSIGN (history type 0, key LOC_ID).
 */
public class VSeReportRepAssignGenDAO extends FwTableDAO<VSeReportRepAssignCargo>
{
	public VSeReportRepAssignGenDAO()
	{
		// LOC_ID and ROLE_ID come before the four audit columns, six columns in all. Only LOC_ID
		// is passed as a key.
		super(VSeReportRepAssignCargo.class, "V_SE_REPORT_REP_ASSIGN", 0,
				new String[] { "LOC_ID" },
				new String[] { "LOC_ID", "ROLE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

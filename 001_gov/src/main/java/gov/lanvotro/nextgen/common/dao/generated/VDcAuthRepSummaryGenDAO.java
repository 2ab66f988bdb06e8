/*
 * Sets up a FwTableDAO for VDcAuthRepSummaryCargo rows of V_DC_AUTH_REP_SUMMARY and adds nothing
 * else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcAuthRepSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_AUTH_REP_SUMMARY (history type 0, key ROWID).
 */
public class VDcAuthRepSummaryGenDAO extends FwTableDAO<VDcAuthRepSummaryCargo>
{
	public VDcAuthRepSummaryGenDAO()
	{
		// The arguments match the Medicaid DAO's except for the cargo class and the table name.
		super(VDcAuthRepSummaryCargo.class, "V_DC_AUTH_REP_SUMMARY", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures FwTableDAO for RP_ADHOC_REP_REQ with RpAdhocRepReqCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpAdhocRepReqCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_ADHOC_REP_REQ (history type 0, key ROWID).
 */
public class RpAdhocRepReqGenDAO extends FwTableDAO<RpAdhocRepReqCargo>
{
	public RpAdhocRepReqGenDAO()
	{
		// The key array is empty, and only the four audit columns are listed.
		super(RpAdhocRepReqCargo.class, "RP_ADHOC_REP_REQ", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps PM_IPV rows onto PmIpvCargo through FwTableDAO, declaring nothing but the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmIpvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_IPV (history type 0, key ROWID).
 */
public class PmIpvGenDAO extends FwTableDAO<PmIpvCargo>
{
	public PmIpvGenDAO()
	{
		// The key array is empty even though IPV_ID is listed as a column. Here the audit columns
		// come right after IPV_ID, with the date, level and provider columns after them.
		super(PmIpvCargo.class, "PM_IPV", 0,
				new String[] {  },
				new String[] { "IPV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"EFF_BEGIN_DT", "EFF_END_DT", "IPV_LEVEL", "PROVIDER_ID" });
	}
}

/*
 * Configures FwTableDAO for RT_IPVCONTACTINFO_MV with RtIpvcontactinfoMvCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RtIpvcontactinfoMvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RT_IPVCONTACTINFO_MV (history type 0, key ROWID).
 */
public class RtIpvcontactinfoMvGenDAO extends FwTableDAO<RtIpvcontactinfoMvCargo>
{
	public RtIpvcontactinfoMvGenDAO()
	{
		// No key columns are passed. CODE is the only column besides the four create and update
		// audit columns, with history type 0.
		super(RtIpvcontactinfoMvCargo.class, "RT_IPVCONTACTINFO_MV", 0,
				new String[] {  },
				new String[] { "CODE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

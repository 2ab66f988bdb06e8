package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmIndvHhStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_INDV_HH_STATUS (history type 0, key ROWID).
 */
public class RmIndvHhStatusGenDAO extends FwTableDAO<RmIndvHhStatusCargo>
{
	public RmIndvHhStatusGenDAO()
	{
		super(RmIndvHhStatusCargo.class, "RM_INDV_HH_STATUS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_INDV (history type 0, key ROWID).
 */
public class RmIndvGenDAO extends FwTableDAO<RmIndvCargo>
{
	public RmIndvGenDAO()
	{
		super(RmIndvCargo.class, "RM_INDV", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

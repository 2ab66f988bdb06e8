package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmEmploymentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_EMPLOYMENT (history type 0, key ROWID).
 */
public class RmEmploymentGenDAO extends FwTableDAO<RmEmploymentCargo>
{
	public RmEmploymentGenDAO()
	{
		super(RmEmploymentCargo.class, "RM_EMPLOYMENT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmEducationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_EDUCATION (history type 0, key ROWID).
 */
public class RmEducationGenDAO extends FwTableDAO<RmEducationCargo>
{
	public RmEducationGenDAO()
	{
		super(RmEducationCargo.class, "RM_EDUCATION", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

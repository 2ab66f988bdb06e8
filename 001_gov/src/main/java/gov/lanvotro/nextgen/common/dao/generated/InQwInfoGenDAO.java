package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InQwInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_QW_INFO (history type 0, key ROWID).
 */
public class InQwInfoGenDAO extends FwTableDAO<InQwInfoCargo>
{
	public InQwInfoGenDAO()
	{
		super(InQwInfoCargo.class, "IN_QW_INFO", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

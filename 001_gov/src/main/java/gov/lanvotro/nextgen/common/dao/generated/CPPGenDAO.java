package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CPPCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CPP (history type 0, key ROWID).
 */
public class CPPGenDAO extends FwTableDAO<CPPCargo>
{
	public CPPGenDAO()
	{
		super(CPPCargo.class, "CPP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

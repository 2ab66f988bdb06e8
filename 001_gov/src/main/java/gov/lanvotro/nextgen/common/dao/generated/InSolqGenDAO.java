package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SOLQ (history type 0, key ROWID).
 */
public class InSolqGenDAO extends FwTableDAO<InSolqCargo>
{
	public InSolqGenDAO()
	{
		super(InSolqCargo.class, "IN_SOLQ", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CHILD_SUPP_RCV (history type 0, key ROWID).
 */
public class InChildSuppRcvGenDAO extends FwTableDAO<InChildSuppRcvCargo>
{
	public InChildSuppRcvGenDAO()
	{
		super(InChildSuppRcvCargo.class, "IN_CHILD_SUPP_RCV", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

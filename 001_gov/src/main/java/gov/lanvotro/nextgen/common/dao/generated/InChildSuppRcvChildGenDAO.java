package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvChildCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CHILD_SUPP_RCV_CHILD (history type 0, key ROWID).
 */
public class InChildSuppRcvChildGenDAO extends FwTableDAO<InChildSuppRcvChildCargo>
{
	public InChildSuppRcvChildGenDAO()
	{
		super(InChildSuppRcvChildCargo.class, "IN_CHILD_SUPP_RCV_CHILD", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CHILD_SUPP_NON_COOP (history type 0, key ROWID).
 */
public class DcChildSuppNonCoopGenDAO extends FwTableDAO<DcChildSuppNonCoopCargo>
{
	public DcChildSuppNonCoopGenDAO()
	{
		super(DcChildSuppNonCoopCargo.class, "DC_CHILD_SUPP_NON_COOP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CHILDREN_LINK (history type 0, key ROWID).
 */
public class DcChildrenLinkGenDAO extends FwTableDAO<DcChildrenLinkCargo>
{
	public DcChildrenLinkGenDAO()
	{
		super(DcChildrenLinkCargo.class, "DC_CHILDREN_LINK", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

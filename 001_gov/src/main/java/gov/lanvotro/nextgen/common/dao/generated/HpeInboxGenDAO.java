package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.HpeInboxCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table HPE_INBOX (history type 0, key ROWID).
 */
public class HpeInboxGenDAO extends FwTableDAO<HpeInboxCargo>
{
	public HpeInboxGenDAO()
	{
		super(HpeInboxCargo.class, "HPE_INBOX", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSmsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SMS (history type 0, key ROWID).
 */
public class InSmsGenDAO extends FwTableDAO<InSmsCargo>
{
	public InSmsGenDAO()
	{
		super(InSmsCargo.class, "IN_SMS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

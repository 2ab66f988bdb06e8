/*
 * Binds InRg101Cargo to IN_RG101 by configuring FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InRg101Cargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_RG101 (history type 0, key ROWID).
 */
public class InRg101GenDAO extends FwTableDAO<InRg101Cargo>
{
	public InRg101GenDAO()
	{
		// The key array is empty. The nine columns include EDG_NUM, IEVS_SOURCE, INDV_ID,
		// IWS_AS_OF_DT and CREATE_RG101_SW.
		super(InRg101Cargo.class, "IN_RG101", 0,
				new String[] {  },
				new String[] { "EDG_NUM", "IEVS_SOURCE", "INDV_ID", "IWS_AS_OF_DT", "CREATE_RG101_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

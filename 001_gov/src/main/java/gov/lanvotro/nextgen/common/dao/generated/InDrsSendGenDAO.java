/*
 * Binds InDrsSendCargo to IN_DRS_SEND through FwTableDAO, using constants only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InDrsSendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_DRS_SEND (history type 0, key ROWID).
 */
public class InDrsSendGenDAO extends FwTableDAO<InDrsSendCargo>
{
	public InDrsSendGenDAO()
	{
		// The key array is empty, so no column is named as key. The nine columns are five data
		// columns followed by the four CREATE_ and UPDATE_ columns.
		super(InDrsSendCargo.class, "IN_DRS_SEND", 0,
				new String[] {  },
				new String[] { "DISQ_LEVEL_NUM", "INDV_ID", "IPVRECORDNUM", "KEYVALUE", "STATUS", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

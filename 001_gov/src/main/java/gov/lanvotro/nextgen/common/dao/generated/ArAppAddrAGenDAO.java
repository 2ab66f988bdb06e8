package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AR_APP_ADDR_A (history type 1, key ROWID).
 */
public class ArAppAddrAGenDAO extends FwTableDAO<ArAppAddrCargo>
{
	public ArAppAddrAGenDAO()
	{
		super(ArAppAddrCargo.class, "AR_APP_ADDR_A", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

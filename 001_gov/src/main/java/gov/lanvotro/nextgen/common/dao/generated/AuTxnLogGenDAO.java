package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AU_TXN_LOG (history type 0, key ROWID).
 */
public class AuTxnLogGenDAO extends FwTableDAO<AuTxnLogCargo>
{
	public AuTxnLogGenDAO()
	{
		super(AuTxnLogCargo.class, "AU_TXN_LOG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

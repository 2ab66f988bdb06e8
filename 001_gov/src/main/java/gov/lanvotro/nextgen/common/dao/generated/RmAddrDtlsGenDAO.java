package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmAddrDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_ADDR_DTLS (history type 0, key ROWID).
 */
public class RmAddrDtlsGenDAO extends FwTableDAO<RmAddrDtlsCargo>
{
	public RmAddrDtlsGenDAO()
	{
		super(RmAddrDtlsCargo.class, "RM_ADDR_DTLS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps rows of IN_SEARCHS_NCP_INFO_RCV to InSearchsNcpInfoRcvCargo through one constructor that
 * configures FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSearchsNcpInfoRcvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SEARCHS_NCP_INFO_RCV (history type 0, key IN_SEARCHS_NCP_INFO_RCV_SEQ).
 */
public class InSearchsNcpInfoRcvGenDAO extends FwTableDAO<InSearchsNcpInfoRcvCargo>
{
	public InSearchsNcpInfoRcvGenDAO()
	{
		// IN_SEARCHS_NCP_INFO_RCV_SEQ is the single key and the first of five columns. The
		// matching _SEND DAO passes no key.
		super(InSearchsNcpInfoRcvCargo.class, "IN_SEARCHS_NCP_INFO_RCV", 0,
				new String[] { "IN_SEARCHS_NCP_INFO_RCV_SEQ" },
				new String[] { "IN_SEARCHS_NCP_INFO_RCV_SEQ", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

/*
 * Binds CiAppAddrCargo to CI_APP_ADDR through FwTableDAO with history type 1; CI_APP_ADDR_A is
 * registered with the same cargo class and column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppAddrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_APP_ADDR (history type 1, key ADDR_SEQ_NUM).
 */
public class CiAppAddrGenDAO extends FwTableDAO<CiAppAddrCargo>
{
	public CiAppAddrGenDAO()
	{
		// ADDR_SEQ_NUM is the key; the last two of the 17 columns, UNIQUE_TRANS_ID and
		// HISTORY_SEQ, appear only in the history type 1 DAOs shown.
		super(CiAppAddrCargo.class, "CI_APP_ADDR", 1,
				new String[] { "ADDR_SEQ_NUM" },
				new String[] { "ADDR_SEQ_NUM", "ADDR_TYPE_CD", "ADDRESS_SOURCE_CD", "CARE_OF", "EFF_BEGIN_DT",
						"EFF_END_DT", "MEMBER_ID", "OTHER_ADDRESS_SOURCE", "SEQUENCE_NUM", "TIMELY_SW", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

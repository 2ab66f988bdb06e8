/*
 * Describes CI_APP_ADDR_A to FwTableDAO using CiAppAddrCargo, the same cargo class the CI_APP_ADDR
 * DAO uses, so both tables yield the same object type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppAddrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CI_APP_ADDR_A (history type 1, key ROWID).
 */
public class CiAppAddrAGenDAO extends FwTableDAO<CiAppAddrCargo>
{
	public CiAppAddrAGenDAO()
	{
		// History type 1 and the same 17 columns as CI_APP_ADDR, but with an empty key array
		// instead of ADDR_SEQ_NUM.
		super(CiAppAddrCargo.class, "CI_APP_ADDR_A", 1,
				new String[] { },
				new String[] { "ADDR_SEQ_NUM", "ADDR_TYPE_CD", "ADDRESS_SOURCE_CD", "CARE_OF", "EFF_BEGIN_DT",
						"EFF_END_DT", "MEMBER_ID", "OTHER_ADDRESS_SOURCE", "SEQUENCE_NUM", "TIMELY_SW", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

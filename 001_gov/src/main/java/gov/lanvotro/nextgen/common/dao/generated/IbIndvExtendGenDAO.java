/*
 * Ties IbIndvExtendCargo to IB_INDV_EXTEND with a two-column key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.IbIndvExtendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IB_INDV_EXTEND (history type 0, key INDV_ID, CASE_NUM).
 */
public class IbIndvExtendGenDAO extends FwTableDAO<IbIndvExtendCargo>
{
	public IbIndvExtendGenDAO()
	{
		// The key array lists INDV_ID then CASE_NUM, the same order as the first two of the six
		// columns. Keep both arrays in step if either key column changes.
		super(IbIndvExtendCargo.class, "IB_INDV_EXTEND", 0,
				new String[] { "INDV_ID", "CASE_NUM" },
				new String[] { "INDV_ID", "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps DcSpecialItemsNeedCargo onto DC_SPECIAL_ITEMS_NEED_A through FwTableDAO, with the integer 1
 * and no key columns. DcSpecialItemsNeedGenDAO passes the same arguments apart from the table
 * name.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SPECIAL_ITEMS_NEED_A (history type 1, key ROWID).
 */
public class DcSpecialItemsNeedAGenDAO extends FwTableDAO<DcSpecialItemsNeedCargo>
{
	/**
	 * Every instance is built from the same constants.
	 */
	public DcSpecialItemsNeedAGenDAO()
	{
		// The twelve columns are passed with an empty key array, so INDV_ID is not among the key
		// columns.
		super(DcSpecialItemsNeedCargo.class, "DC_SPECIAL_ITEMS_NEED_A", 1,
				new String[] { },
				new String[] { "EFF_BEGIN_DT", "EFF_END_DT", "HOUSING_ALLOWANCE", "INDV_ID", "TOTAL_SPECIAL_ITEM_NEED",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

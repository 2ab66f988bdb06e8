/*
 * Maps DC_BURIAL_SPACE_ITEMS_B rows onto DcBurialSpaceItemsCargo through FwTableDAO; its
 * constructor arguments differ from DcBurialSpaceItemsGenDAO's only in the table name.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_BURIAL_SPACE_ITEMS_B, the base rows of DC_BURIAL_SPACE_ITEMS (history type 2, key ROWID).
 */
public class DcBurialSpaceItemsBGenDAO extends FwTableDAO<DcBurialSpaceItemsCargo>
{
	public DcBurialSpaceItemsBGenDAO()
	{
		// Twenty-six columns and an empty key array: fifteen data columns from CEMETERY_NAME to
		// VOID_SW, six from CREATE_USER_ID to HISTORY_SEQ, then EFF_BEGIN_DT, EFF_END_DT,
		// HIST_NAV_IND, REPORT_DT and DISCOVERY_DT.
		super(DcBurialSpaceItemsCargo.class, "DC_BURIAL_SPACE_ITEMS_B", 2,
				new String[] {  },
				new String[] { "CEMETERY_NAME", "DESIGNATED_FOR", "DESIGNATED_SW", "INDV_ID", "ITEM_CD", "ITEM_SEQ",
						"ITEM_VALUE_AMT", "OCCUPIED_SW", "PAID_AMT", "PAID_BEFORE_SW", "PAID_IN_FULL_SW",
						"PAID_VRF_CD", "SEQUENCE_NUM", "TIMELY_SW", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "EFF_BEGIN_DT",
						"EFF_END_DT", "HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}

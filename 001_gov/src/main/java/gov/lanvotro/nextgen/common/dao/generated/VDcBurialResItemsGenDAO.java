/*
 * Sets up a FwTableDAO for VDcBurialResItemsCargo rows of V_DC_BURIAL_RES_ITEMS, keyed on
 * T1_INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcBurialResItemsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_BURIAL_RES_ITEMS (history type 0, key T1_INDV_ID).
 */
public class VDcBurialResItemsGenDAO extends FwTableDAO<VDcBurialResItemsCargo>
{
	public VDcBurialResItemsGenDAO()
	{
		// Twelve names: the key, three amount columns, the cemetery and type columns, the T1_
		// effective-date and sequence columns, then the four create and update columns.
		super(VDcBurialResItemsCargo.class, "V_DC_BURIAL_RES_ITEMS", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "BURIAL_FUND_VALUE_AMT", "CEMETERY_NAME", "EQUITY_VALUE_AMT",
						"FAIR_MARKET_VALUE_AMT", "T1_EFF_BEGIN_DT", "T1_SEQUENCE_NUM", "TYPE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

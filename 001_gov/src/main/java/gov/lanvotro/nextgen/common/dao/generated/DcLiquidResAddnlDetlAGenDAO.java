/*
 * Supplies FwTableDAO with DC_LIQUID_RES_ADDNL_DETL_A and DcLiquidResAddnlDetlCargo under history
 * type 0, the same arguments as DcLiquidResAddnlDetlGenDAO apart from the table name.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_LIQUID_RES_ADDNL_DETL_A (history type 0, key ROWID).
 */
public class DcLiquidResAddnlDetlAGenDAO extends FwTableDAO<DcLiquidResAddnlDetlCargo>
{
	public DcLiquidResAddnlDetlAGenDAO()
	{
		// The key array is empty; ROWID sits among the ordinary columns, and the list has no
		// UNIQUE_TRANS_ID or HISTORY_SEQ entries.
		super(DcLiquidResAddnlDetlCargo.class, "DC_LIQUID_RES_ADDNL_DETL_A", 0,
				new String[] { },
				new String[] { "CHARACTERISTIC_CD", "DESCRIPTION", "EFF_BEGIN_DT", "EFF_END_DT", "EQUITY_AMT", "INDV_ID",
						"PROMISSORY_NOTE_SECURED_SW", "PYMNT_RCVD_DT", "ROWID", "SECURED_BY", "SECURED_VAL",
						"SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

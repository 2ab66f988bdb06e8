/*
 * Ties TpTribalTanfSanctionCargo to table TP_TRIBAL_TANF_SANCTION_A through FwTableDAO with
 * history type 1; the same cargo class backs TP_TRIBAL_TANF_SANCTION.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.TpTribalTanfSanctionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table TP_TRIBAL_TANF_SANCTION_A (history type 1, key ROWID).
 */
public class TpTribalTanfSanctionAGenDAO extends FwTableDAO<TpTribalTanfSanctionCargo>
{
	public TpTribalTanfSanctionAGenDAO()
	{
		// No key column is passed; the ten listed columns match TP_TRIBAL_TANF_SANCTION's list,
		// ending with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(TpTribalTanfSanctionCargo.class, "TP_TRIBAL_TANF_SANCTION_A", 1,
				new String[] { },
				new String[] { "TRIBAL_SANCTION_SEQ_NUM", "INDIV_ID", "ROWID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

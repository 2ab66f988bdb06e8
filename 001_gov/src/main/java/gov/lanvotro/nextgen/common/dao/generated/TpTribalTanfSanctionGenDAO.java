/*
 * Ties TpTribalTanfSanctionCargo to table TP_TRIBAL_TANF_SANCTION through FwTableDAO with history
 * type 1; the same cargo class backs TP_TRIBAL_TANF_SANCTION_A.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.TpTribalTanfSanctionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table TP_TRIBAL_TANF_SANCTION (history type 1, key TRIBAL_SANCTION_SEQ_NUM).
 */
public class TpTribalTanfSanctionGenDAO extends FwTableDAO<TpTribalTanfSanctionCargo>
{
	public TpTribalTanfSanctionGenDAO()
	{
		// TRIBAL_SANCTION_SEQ_NUM is the only key and heads ten columns, ending with
		// UNIQUE_TRANS_ID and HISTORY_SEQ after the create and update columns.
		super(TpTribalTanfSanctionCargo.class, "TP_TRIBAL_TANF_SANCTION", 1,
				new String[] { "TRIBAL_SANCTION_SEQ_NUM" },
				new String[] { "TRIBAL_SANCTION_SEQ_NUM", "INDIV_ID", "ROWID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

/*
 * Configures FwTableDAO for DcSelfEmpPshipIncCargo on the _A table, with the same 17 columns as
 * DcSelfEmpPshipIncGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPshipIncCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SELF_EMP_PSHIP_INC_A (history type 1, key ROWID).
 */
public class DcSelfEmpPshipIncAGenDAO extends FwTableDAO<DcSelfEmpPshipIncCargo>
{
	/**
	 * Takes no arguments, so the settings are fixed.
	 */
	public DcSelfEmpPshipIncAGenDAO()
	{
		// Only the table name and the empty key array differ from the base DAO. Edit both column
		// lists together to keep them identical.
		super(DcSelfEmpPshipIncCargo.class, "DC_SELF_EMP_PSHIP_INC_A", 1,
				new String[] { },
				new String[] { "SELF_EMP_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "TOT_MON_PSHIP_INCLOSS_EK",
						"TOT_MON_PSHIP_INCLOSS_UK", "TOT_MONTHLY_ESTATES_INC", "TOT_PSHIP_INCLOSS",
						"TOT_PSHIP_INCLOSS_EK", "TOTAL_ESTATES_INCOME", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

/*
 * Configures FwTableDAO for DcSelfEmpScorpIncCargo on the _A table, with the same 15 columns as
 * DcSelfEmpScorpIncGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScorpIncCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SELF_EMP_SCORP_INC_A (history type 1, key ROWID).
 */
public class DcSelfEmpScorpIncAGenDAO extends FwTableDAO<DcSelfEmpScorpIncCargo>
{
	/**
	 * Takes no arguments, so the settings are fixed.
	 */
	public DcSelfEmpScorpIncAGenDAO()
	{
		// Only the table name and the empty key array differ from the base DAO. HISTORY_SEQ closes
		// both lists.
		super(DcSelfEmpScorpIncCargo.class, "DC_SELF_EMP_SCORP_INC_A", 1,
				new String[] { },
				new String[] { "SELF_EMP_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "TOT_MON_PSHIP_INCLOSS_SCORP",
						"TOT_MONTHLY_ESTATES_INC", "TOT_SCORP_INCLOSS", "TOTAL_ESTATES_INCOME", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

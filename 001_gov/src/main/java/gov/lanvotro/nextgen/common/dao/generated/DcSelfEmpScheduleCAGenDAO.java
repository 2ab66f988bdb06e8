/*
 * Configures FwTableDAO for DcSelfEmpScheduleCCargo on the _A table. The cargo type and all 22
 * columns match DcSelfEmpScheduleCGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SELF_EMP_SCHEDULE_C_A (history type 1, key ROWID).
 */
public class DcSelfEmpScheduleCAGenDAO extends FwTableDAO<DcSelfEmpScheduleCCargo>
{
	/**
	 * Takes no arguments, so the settings are fixed.
	 */
	public DcSelfEmpScheduleCAGenDAO()
	{
		// The key array is empty even though SCHEDULE_C_SEQ_NUM heads the list. ARCHIVE_DT is last
		// in both lists, so edit them together.
		super(DcSelfEmpScheduleCCargo.class, "DC_SELF_EMP_SCHEDULE_C_A", 1,
				new String[] { },
				new String[] { "SCHEDULE_C_SEQ_NUM", "CONNECTED_TO_HOME_SW", "EFF_BEGIN_DT", "EFF_END_DT", "EXP13_AMT",
						"EXP24B_AMT", "EXP25_AMT", "EXP31_AMT", "HIST_NAV_IND", "INDV_ID",
						"MONTHS_BUS_OPERATION_CD", "MONTHS_INCOME_REP_CD", "MONTHS_INTENDED_TO_COVER",
						"SELF_EMP_SEQ_NUM", "TAX_YEAR", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Configures FwTableDAO for DcSelfEmpScheduleFCargo on the _A table. The cargo type and all 21
 * columns match DcSelfEmpScheduleFGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SELF_EMP_SCHEDULE_F_A (history type 1, key ROWID).
 */
public class DcSelfEmpScheduleFAGenDAO extends FwTableDAO<DcSelfEmpScheduleFCargo>
{
	/**
	 * Takes no arguments, so every instance is alike.
	 */
	public DcSelfEmpScheduleFAGenDAO()
	{
		// The key array is empty even though SCHEDULE_F_SEQ_NUM heads the list. ARCHIVE_DT is last
		// in both lists, so column changes belong in both.
		super(DcSelfEmpScheduleFCargo.class, "DC_SELF_EMP_SCHEDULE_F_A", 1,
				new String[] { },
				new String[] { "SCHEDULE_F_SEQ_NUM", "CONNECTED_TO_HOME_SW", "EFF_BEGIN_DT", "EFF_END_DT", "EXP16_AMT",
						"EXP32_AMT", "EXP36_AMT", "HIST_NAV_IND", "INDV_ID", "MONTHS_BUS_OPERATION_CD",
						"MONTHS_INCOME_REP_CD", "MONTHS_INTENDED_TO_COVER", "SELF_EMP_SEQ_NUM", "TAX_YEAR",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Configures FwTableDAO for DcSelfEmpScheduleExpCargo on the _B table. The table name is the only
 * setting that differs from the base and _A DAOs.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SELF_EMP_SCHEDULE_EXP_B, the base rows of DC_SELF_EMP_SCHEDULE_EXP (history type 2, key ROWID).
 */
public class DcSelfEmpScheduleExpBGenDAO extends FwTableDAO<DcSelfEmpScheduleExpCargo>
{
	/**
	 * Every instance gets identical constant settings.
	 */
	public DcSelfEmpScheduleExpBGenDAO()
	{
		// Passes 2 and no key column. The 23 names stay identical across the three DAOs only if
		// all three lists are changed together.
		super(DcSelfEmpScheduleExpCargo.class, "DC_SELF_EMP_SCHEDULE_EXP_B", 2,
				new String[] {  },
				new String[] { "ARCHIVE_DT", "INDV_ID", "OTHER_EXP", "OTHER_EXP_AMT", "OTHER_EXP_CASH_FMA_SW",
						"OTHER_EXP_SNAP_SW", "OTHER_EXP_VRF_CD", "PARENT_HIST_CHANGE_DT", "SCHEDULE_EXP_SEQ_NUM",
						"SELF_EMP_SEQ_NUM", "TAX_YEAR", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "EFF_BEGIN_DT", "EFF_END_DT",
						"HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}

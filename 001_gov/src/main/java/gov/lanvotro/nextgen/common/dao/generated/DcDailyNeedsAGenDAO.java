/*
 * Gives access to DC_DAILY_NEEDS_A rows as DcDailyNeedsCargo objects through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_DAILY_NEEDS_A (history type 1, key ROWID).
 */
public class DcDailyNeedsAGenDAO extends FwTableDAO<DcDailyNeedsCargo>
{
	public DcDailyNeedsAGenDAO()
	{
		// The first array is empty where DcDailyNeedsGenDAO names DAILY_NEED_SEQ_NUM. The 18
		// columns, including the five NEED_CODES fields, are the same in both DAOs.
		super(DcDailyNeedsCargo.class, "DC_DAILY_NEEDS_A", 1,
				new String[] { },
				new String[] { "DAILY_NEED_SEQ_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "EQUIPMENT_NEED_CODES",
						"INDV_ID", "NURSING_NEED_CODES", "OTHER_NEED_CODES", "PERSONAL_NEED_CODES", "REPORT_DT",
						"RESPITE_NEED_CODES", "TIMELY_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

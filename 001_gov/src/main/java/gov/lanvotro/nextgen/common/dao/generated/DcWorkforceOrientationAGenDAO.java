/*
 * Maps DcWorkforceOrientationCargo onto DC_WORKFORCE_ORIENTATION_A through FwTableDAO, passing the
 * flag 1, no key columns and the column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_WORKFORCE_ORIENTATION_A (history type 1, key ROWID).
 */
public class DcWorkforceOrientationAGenDAO extends FwTableDAO<DcWorkforceOrientationCargo>
{
	/**
	 * Every instance receives the same fixed configuration.
	 */
	public DcWorkforceOrientationAGenDAO()
	{
		// The columns match DcWorkforceOrientationGenDAO in the same order, and that class's key
		// array is also empty. UNIQUE_TRANS_ID and HISTORY_SEQ appear here, as they do in each DAO
		// in this package that passes 1.
		super(DcWorkforceOrientationCargo.class, "DC_WORKFORCE_ORIENTATION_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "HIST_NAV_IND", "INDV_ID",
						"REFERRAL_DT", "REPORT_DT", "TIMELY_SW", "WORKFORCE_ORIENTATION_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

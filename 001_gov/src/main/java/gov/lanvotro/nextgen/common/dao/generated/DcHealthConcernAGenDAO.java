/*
 * Maps DcHealthConcernCargo to its A table. The constructor is its only member, so behaviour is
 * inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_HEALTH_CONCERN_A (history type 1, key ROWID).
 */
public class DcHealthConcernAGenDAO extends FwTableDAO<DcHealthConcernCargo>
{
	public DcHealthConcernAGenDAO()
	{
		// Empty key array, flag 1, and 15 columns from DAILY_REASON_CODES to HISTORY_SEQ.
		super(DcHealthConcernCargo.class, "DC_HEALTH_CONCERN_A", 1,
				new String[] { },
				new String[] { "DAILY_REASON_CODES", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "HEALTH_CODES",
						"HEALTH_CONCERN_ID", "INDV_ID", "REPORT_DT", "TIMELY_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

/*
 * Maps DcHomeEnvironmentCargo to its A table. The class declares only a constructor and inherits
 * all behaviour from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHomeEnvironmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_HOME_ENVIRONMENT_A (history type 1, key ROWID).
 */
public class DcHomeEnvironmentAGenDAO extends FwTableDAO<DcHomeEnvironmentCargo>
{
	public DcHomeEnvironmentAGenDAO()
	{
		// Empty key array, flag 1, and 17 columns from HOME_ENV_SEQ_NUM to HISTORY_SEQ.
		super(DcHomeEnvironmentCargo.class, "DC_HOME_ENVIRONMENT_A", 1,
				new String[] { },
				new String[] { "HOME_ENV_SEQ_NUM", "DISCOVERY_DT", "DRYER_SW", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"REPORT_DT", "TIMELY_SW", "VOID_SW", "WASHER_SW", "WASHER_TYPE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

/*
 * Binds DC_TOA_CMPAS_DETAILS_A to DcToaCmpasDetailsCargo, the cargo class also used for
 * DC_TOA_CMPAS_DETAILS. FwTableDAO supplies all reads and writes.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_CMPAS_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaCmpasDetailsAGenDAO extends FwTableDAO<DcToaCmpasDetailsCargo>
{
	public DcToaCmpasDetailsAGenDAO()
	{
		// Business columns are in alphabetical order before the audit and history columns, and
		// they match DcToaCmpasDetailsGenDAO entry for entry.
		super(DcToaCmpasDetailsCargo.class, "DC_TOA_CMPAS_DETAILS_A", 1,
				new String[] { },
				new String[] { "ASSISTANCE_WITH_CARE_SW", "CARE_WITHOUT_COMP_SW", "CONSUMER_MNGED_SERV_ID",
						"DISAB_PERMANENT_SW", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"PHYSICIAN_DISAB_STMT_SW", "REPORT_DT", "SELF_DIRECT_CARE_SW", "TIMELY_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

/*
 * Maps BI_SUPPORTIVE_SERVICES rows onto BiSupportiveServicesCargo through FwTableDAO and, unlike
 * its history twin, also pairs the key column with a sequence name.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_SUPPORTIVE_SERVICES (history type 1, key REC_SEQ).
 */
public class BiSupportiveServicesGenDAO extends FwTableDAO<BiSupportiveServicesCargo>
{
	public BiSupportiveServicesGenDAO()
	{
		// REC_SEQ is the key and first column; the list ends with UNIQUE_TRANS_ID, HISTORY_SEQ and
		// ARCHIVE_DT.
		super(BiSupportiveServicesCargo.class, "BI_SUPPORTIVE_SERVICES", 1,
				new String[] { "REC_SEQ" },
				new String[] { "REC_SEQ", "BEN_BEGIN_DT", "BEN_END_DT", "CASE_NUM", "COVERAGE_GROUP", "DELETE_SW",
						"EDBC_ACTION_CD", "EDG_NUM", "EDG_TRACE_ID", "EMPLOYED_SW", "INDV_ID",
						"MANUAL_ISSUANCE_SW", "PROCESS_FLG", "PROCESS_ID", "SS_AMT", "SS_CATEGORY", "SS_TYPE",
						"TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
		// Passes the pair REC_SEQ and BI_SUPPORTIVE_SERVICES_1SQ to the inherited sequence method;
		// Java forces it to come after the super call.
		sequence("REC_SEQ", "BI_SUPPORTIVE_SERVICES_1SQ");
	}
}

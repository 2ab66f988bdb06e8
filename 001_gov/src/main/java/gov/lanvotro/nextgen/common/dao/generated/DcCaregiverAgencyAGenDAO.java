/*
 * Maps DC_CAREGIVER_AGENCY_A rows onto DcCaregiverAgencyCargo with the twenty-seven columns
 * DcCaregiverAgencyBGenDAO passes, in the same order; only the table name differs between the two.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaregiverAgencyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CAREGIVER_AGENCY_A (history type 2, key ROWID).
 */
public class DcCaregiverAgencyAGenDAO extends FwTableDAO<DcCaregiverAgencyCargo>
{
	public DcCaregiverAgencyAGenDAO()
	{
		// No key column is named; CARE_GIVER_AGENCY_SEQ_NUM, third, and FAS_SEQ_NUM, fifth, are
		// passed as plain columns.
		super(DcCaregiverAgencyCargo.class, "DC_CAREGIVER_AGENCY_A", 2,
				new String[] { },
				new String[] { "AGENCY_NAME", "ARCHIVE_DT", "CARE_GIVER_AGENCY_SEQ_NUM", "EFFECT_IF_TERMINATED_CD",
						"FAS_SEQ_NUM", "FIRST_NAME", "HELPS_WITH_OTHER_TASKS_SW", "INDV_ID",
						"IS_PAID_ATTENDENT_SW", "LAST_NAME", "MID_NAME", "NOT_HELP_OTHER_TASKS_RSN_CD",
						"PREFIX_NAME", "RELATIONSHIP_CD", "SUFX_NAME", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "EFF_BEGIN_DT",
						"EFF_END_DT", "HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}

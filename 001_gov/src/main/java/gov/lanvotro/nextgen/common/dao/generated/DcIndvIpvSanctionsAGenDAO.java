/*
 * Ties DcIndvIpvSanctionsCargo to DC_INDV_IPV_SANCTIONS_A through FwTableDAO. It passes the same
 * cargo and 34 columns as DcIndvIpvSanctionsGenDAO but an empty first array, so only that class
 * names INDV_IPV_SANCTIONS_SEQ_NUM as a key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_IPV_SANCTIONS_A (history type 1, key ROWID).
 */
public class DcIndvIpvSanctionsAGenDAO extends FwTableDAO<DcIndvIpvSanctionsCargo>
{
	public DcIndvIpvSanctionsAGenDAO()
	{
		// CASE_NUM, INDV_ID and ROWID are all plain columns here. The list closes with
		// UNIQUE_TRANS_ID and HISTORY_SEQ, as the other lists passed 1 do.
		super(DcIndvIpvSanctionsCargo.class, "DC_INDV_IPV_SANCTIONS_A", 1,
				new String[] { },
				new String[] { "INDV_IPV_SANCTIONS_SEQ_NUM", "CASE_NUM", "COMPLETED_DT", "CONVERSION_INDICATOR_SW",
						"DECISION_TYPE_CD", "DISCOVERY_DT", "DISCOVERY_FIPS_CD", "DISCOVERY_SOURCE_CD",
						"DISPOSITION_DT", "INDV_ID", "INVESTIGATION_STATUS_CD", "IPV_LVL_CD", "IPV_PROGRAM_CD",
						"IPV_REASONS_CD", "IPV_STATE_CD", "IPV_TYPE", "PER_DISQ_SW", "PROGRAM_CD", "REFERRAL_DT",
						"REPORT_DT", "RESIDES_ON_RESERVATION", "ROWID", "SANCTION_END_DT", "SANCTION_MONTHS",
						"SANCTION_START_DT", "SANCTION_UPDATED_DT", "TIMELY_SW", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

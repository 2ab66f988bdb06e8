/*
 * Maps ED_INDV_SERVICE_DTLS onto EdIndvServiceDtlsCargo; all table settings reach FwTableDAO
 * through one constructor call, and the class declares nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_SERVICE_DTLS (history type 0, key SRV_HISTORY_SEQ).
 */
public class EdIndvServiceDtlsGenDAO extends FwTableDAO<EdIndvServiceDtlsCargo>
{
	/**
	 * No-argument constructor; the 57 column names below are fixed for every instance.
	 */
	public EdIndvServiceDtlsGenDAO()
	{
		// SRV_HISTORY_SEQ is the single key and first column; five values appear twice, once plain
		// and once with a SYS_ prefix: EDBC_STATUS_CD, ELIG_RSLT_CD, SERVICE_AUTHORIZED_AMT,
		// UNIT_RATE_AMT and UNITS_AUTHORIZED.
		super(EdIndvServiceDtlsCargo.class, "ED_INDV_SERVICE_DTLS", 0,
				new String[] { "SRV_HISTORY_SEQ" },
				new String[] { "SRV_HISTORY_SEQ", "BEGIN_DT", "CASE_NUM", "CLIENT_DECLINE_SW", "CURRENT_ELIG_IND",
						"DATA_TYPE_CD", "DESCRIBE_NECESSITY_CD", "DIAGNOSIS_CD", "DIAGNOSIS_PRIMARY_SW",
						"DISPOSITION_TRANS_ID", "DLN_NUM", "EDBC_STATUS_CD", "EDG_NUM", "ELIG_RSLT_CD", "END_DT",
						"FAILURE_REASON_CD", "FRC_CORRECT_SW", "FUNDING_SOURCE_CD", "INDV_ID", "ISP_ID",
						"MEDICAL_NECESSITY_CD", "MEDICAL_NECESSITY_SW", "OLD_INDV_ID", "OVERRIDE_SW", "PROCESS_ID",
						"RIDER7_EXEMPTION_SW", "RUN_DT", "SAS_CANCEL_SW", "SAS_FAILURE_CD", "SAS_STATUS_CD",
						"SERVICE_AUTHORIZED_AMT", "SERVICE_CD", "SERVICE_GROUP_CD", "SERVICE_ID",
						"SERVICE_LEVEL_CD", "SERVICE_LEVEL_VALUE", "SERVICE_PROVIDER_ID",
						"SERVICE_TERMINATION_RSN_CD", "SRV_SEQUENCE_NUM", "SRV_TRANS_ID", "SYS_EDBC_STATUS_CD",
						"SYS_ELIG_RSLT_CD", "SYS_SERVICE_AUTHORIZED_AMT", "SYS_UNIT_RATE_AMT",
						"SYS_UNITS_AUTHORIZED", "TILE_AMT", "TILE_VALUE", "TRANSACTION_SOURCE",
						"TYPE_OF_ASSISTANCE_CD", "UNIT_RATE_AMT", "UNIT_TYPE", "UNITS_AUTHORIZED", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

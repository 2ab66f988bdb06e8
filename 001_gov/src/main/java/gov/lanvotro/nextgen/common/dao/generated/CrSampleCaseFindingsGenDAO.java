/*
 * Maps CR_SAMPLE_CASE_FINDINGS rows to CrSampleCaseFindingsCargo through FwTableDAO, keyed on
 * CRITERIA_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CrSampleCaseFindingsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CR_SAMPLE_CASE_FINDINGS (history type 0, key CRITERIA_ID).
 */
public class CrSampleCaseFindingsGenDAO extends FwTableDAO<CrSampleCaseFindingsCargo>
{
	public CrSampleCaseFindingsGenDAO()
	{
		// CRITERIA_ID is the only key column, so SAMPLE_ID, CASE_NUM and EDG_NUM are ordinary
		// columns here. The list also holds a column named USER, placed just before the audit
		// columns.
		super(CrSampleCaseFindingsCargo.class, "CR_SAMPLE_CASE_FINDINGS", 0,
				new String[] { "CRITERIA_ID" },
				new String[] { "CRITERIA_ID", "CASE_NUM", "EDG_NUM", "EDG_TRACE_ID", "EFF_BEGIN_DT", "EFF_END_DT",
						"FISCAL_QUARTER_IND", "FISCAL_YEAR", "MANUAL_READ_IND", "PROGRAM_CD", "READ_STATUS_CD",
						"READ_TYPE_CD", "REPORT_IND", "REREAD_EMP_ID", "SAMPLE_ID", "USER", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

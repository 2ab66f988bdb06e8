/*
 * Maps CR_PROGRAM_MEASURES rows to CrProgramMeasuresCargo through FwTableDAO, keyed on CRITERIA_ID
 * alone.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CrProgramMeasuresCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CR_PROGRAM_MEASURES (history type 0, key CRITERIA_ID).
 */
public class CrProgramMeasuresGenDAO extends FwTableDAO<CrProgramMeasuresCargo>
{
	public CrProgramMeasuresGenDAO()
	{
		// Only CRITERIA_ID is in the key array. PROGRAM_CD and the begin and end date columns are
		// plain columns here, listed after the key and before the audit columns.
		super(CrProgramMeasuresCargo.class, "CR_PROGRAM_MEASURES", 0,
				new String[] { "CRITERIA_ID" },
				new String[] { "CRITERIA_ID", "CERTIFICATION_MONTH_NUM", "CONDITION_AMT", "CONDITION_CD",
						"CRITERIA_MEASURE_CD", "DISPOSITION_BEGIN_DT", "DISPOSITION_END_DT", "ELIG_END_DT",
						"GROUP_SIZE", "PROGRAM_CD", "PROVIDER_SERVICE_TYPE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

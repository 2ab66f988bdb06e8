/*
 * Sets up a FwTableDAO for VDcCasesIndividualProgramCargo rows of V_DC_CASES_INDIVIDUAL_PROGRAM,
 * passing an empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesIndividualProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_CASES_INDIVIDUAL_PROGRAM (history type 0, key ROWID).
 */
public class VDcCasesIndividualProgramGenDAO extends FwTableDAO<VDcCasesIndividualProgramCargo>
{
	public VDcCasesIndividualProgramGenDAO()
	{
		// Twelve names, none of them a key; the individual column here is INDV_ID with no prefix,
		// while the case number is T1_CASE_NUM.
		super(VDcCasesIndividualProgramCargo.class, "V_DC_CASES_INDIVIDUAL_PROGRAM", 0,
				new String[] {  },
				new String[] { "CASE_MODE_CD", "CASE_STATUS_CD", "INDV_ID", "OFFICE_NUM", "PROG_CD", "REQUEST_DT",
						"T1_CASE_NUM", "USER_ACTION_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

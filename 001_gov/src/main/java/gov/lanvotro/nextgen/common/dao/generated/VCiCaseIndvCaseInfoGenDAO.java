/*
 * Configures the FwTableDAO base for V_CI_CASE_INDV_CASE_INFO rows in VCiCaseIndvCaseInfoCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvCaseInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CI_CASE_INDV_CASE_INFO (history type 0, key MEMBER_ID).
 */
public class VCiCaseIndvCaseInfoGenDAO extends FwTableDAO<VCiCaseIndvCaseInfoCargo>
{
	public VCiCaseIndvCaseInfoGenDAO()
	{
		// MEMBER_ID is the only key and the first of twelve names; CASE_NUM and the name and role
		// columns are ordinary data columns ahead of the four audit columns.
		super(VCiCaseIndvCaseInfoCargo.class, "V_CI_CASE_INDV_CASE_INFO", 0,
				new String[] { "MEMBER_ID" },
				new String[] { "MEMBER_ID", "CASE_NUM", "ESTABLISHMENT_TYPE", "FIRST_NAME", "LAST_NAME", "MEMBER_ROLE",
						"MIDDLE_NAME", "SUFFIX", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

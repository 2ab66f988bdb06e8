/*
 * Passes the CI_APP_CASE_INDV layout to FwTableDAO for CiAppCaseIndvCargo, declaring only the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_APP_CASE_INDV (history type 0, key ATTORNEY_ID).
 */
public class CiAppCaseIndvGenDAO extends FwTableDAO<CiAppCaseIndvCargo>
{
	public CiAppCaseIndvGenDAO()
	{
		// ATTORNEY_ID alone is the key, so INTAKE_ID and MEMBER_ID are ordinary columns among the
		// ten.
		super(CiAppCaseIndvCargo.class, "CI_APP_CASE_INDV", 0,
				new String[] { "ATTORNEY_ID" },
				new String[] { "ATTORNEY_ID", "EFF_BEGIN_DT", "INTAKE_ID", "MEMBER_ID", "MEMBER_ROLE", "MEMBER_STATUS_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Configures an FwTableDAO for VWorcPersonAssignmentCargo with a fixed table name, history type 0,
 * key CASE_MANAGER_ID and twelve columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonAssignmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_WORC_PERSON_ASSIGNMENT (history type 0, key CASE_MANAGER_ID).
 */
public class VWorcPersonAssignmentGenDAO extends FwTableDAO<VWorcPersonAssignmentCargo>
{
	public VWorcPersonAssignmentGenDAO()
	{
		// CASE_MANAGER_ID alone is the key and is repeated first in the column list. CASE_NUM and
		// INDV_ID are plain columns.
		super(VWorcPersonAssignmentCargo.class, "V_WORC_PERSON_ASSIGNMENT", 0,
				new String[] { "CASE_MANAGER_ID" },
				new String[] { "CASE_MANAGER_ID", "ACTIVITY_TYPE", "ACTIVITY_VERIFICATION_CD", "CASE_NUM", "COMBINED_HRS",
						"INDV_ID", "MONTHLY_NEGOTIATED_HRS", "REFERRED_TO_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

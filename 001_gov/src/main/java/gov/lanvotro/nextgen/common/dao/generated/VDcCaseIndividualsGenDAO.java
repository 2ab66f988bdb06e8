/*
 * Sets up a FwTableDAO for VDcCaseIndividualsCargo rows of V_DC_CASE_INDIVIDUALS, keyed on
 * T2_INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_CASE_INDIVIDUALS (history type 0, key T2_INDV_ID).
 */
public class VDcCaseIndividualsGenDAO extends FwTableDAO<VDcCaseIndividualsCargo>
{
	public VDcCaseIndividualsGenDAO()
	{
		// Eighteen names, key first: case status and mode codes, identity fields such as DOB_DT,
		// SSN and the name parts, and T1_CASE_NUM, then the four create and update columns.
		super(VDcCaseIndividualsCargo.class, "V_DC_CASE_INDIVIDUALS", 0,
				new String[] { "T2_INDV_ID" },
				new String[] { "T2_INDV_ID", "ACTIVE_IN_CASE_SW", "CASE_MODE_CD", "CASE_STATUS_CD", "DEATH_DT", "DOB_DT",
						"FIRST_NAME", "GENDER_CD", "HEAD_OF_HOUSEHOLD_SW", "LAST_NAME", "MID_NAME", "SSN",
						"SUFX_NAME", "T1_CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Sets up a FwTableDAO for VDcCaseIndvDetailsCargo rows of V_DC_CASE_INDV_DETAILS, keyed on
 * T1_INDV_ID even though T2_INDV_ID is also listed.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_CASE_INDV_DETAILS (history type 0, key T1_INDV_ID).
 */
public class VDcCaseIndvDetailsGenDAO extends FwTableDAO<VDcCaseIndvDetailsCargo>
{
	public VDcCaseIndvDetailsGenDAO()
	{
		// Twenty-six names. DOB and DOB_DT are separate entries, as is NAME alongside FIRST_NAME,
		// MID_NAME and LAST_NAME, and likewise EFF_BEGIN_DT and EFF_END_DT.
		super(VDcCaseIndvDetailsCargo.class, "V_DC_CASE_INDV_DETAILS", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "ACTIVE_IN_CASE_SW", "AGE", "CASE_NUM", "DEATH_DT", "DELETE_SW", "DOB",
						"DOB_DT", "EFF_BEGIN_DT", "EFF_END_DT", "FILE_CLEARANCE_SW", "FIRST_NAME", "GENDER_CD",
						"HEAD_OF_HOUSEHOLD_SW", "LAST_NAME", "MERGE_SEPARATE_IND", "MID_NAME", "NAME",
						"SSA_VALIDATION_SW", "SSN", "SUFX_NAME", "T2_INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

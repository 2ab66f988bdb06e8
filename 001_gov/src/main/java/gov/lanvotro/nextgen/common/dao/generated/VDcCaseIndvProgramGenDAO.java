/*
 * Sets up a FwTableDAO for VDcCaseIndvProgramCargo rows of V_DC_CASE_INDV_PROGRAM, passing
 * T1_CREATE_USER_ID as its single key column and 42 column names.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_CASE_INDV_PROGRAM (history type 0, key T1_CREATE_USER_ID).
 */
public class VDcCaseIndvProgramGenDAO extends FwTableDAO<VDcCaseIndvProgramCargo>
{
	/**
	 * Takes no arguments; every setting for this DAO is fixed in the super call below.
	 */
	public VDcCaseIndvProgramGenDAO()
	{
		// The T1_, T2_ and T3_ prefixes mark separate entries that share a base name; for example,
		// T1_CREATE_USER_ID, T2_CREATE_USER_ID and CREATE_USER_ID are three columns.
		// ACTIVE_IN_CASE_SW and AID_REQUEST_SW follow T3_INDV_ID, so the list is not alphabetical.
		super(VDcCaseIndvProgramCargo.class, "V_DC_CASE_INDV_PROGRAM", 0,
				new String[] { "T1_CREATE_USER_ID" },
				new String[] { "T1_CREATE_USER_ID", "CHIP_END_DT", "DC_CASE_INDIVIDUAL_RID", "DC_CASE_PROGRAM_INDV_RID",
						"DC_INDV_RID", "DEATH_DT", "DOB_DT", "DOB_VRF_CD", "ETHNICITY_CD", "FILE_CLEARANCE_SW",
						"FIRST_NAME", "GENDER_CD", "HEAD_OF_HOUSEHOLD_SW", "LAST_NAME", "MID_NAME", "PROG_CD",
						"RACE_CD", "SSA_VALIDATION_SW", "SSN", "SSN_VRF_CD", "SUFX_NAME", "T1_ARCHIVE_DT",
						"T1_CASE_NUM", "T1_CREATE_DT", "T1_EFF_END_DT", "T1_INDV_ID", "T1_UPDATE_DT",
						"T2_CASE_NUM", "T2_CREATE_DT", "T2_CREATE_USER_ID", "T2_EFF_END_DT", "T2_INDV_ID",
						"T2_UNIQUE_TRANS_ID", "T2_UPDATE_DT", "T3_CREATE_DT", "T3_INDV_ID", "ACTIVE_IN_CASE_SW",
						"AID_REQUEST_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Sets up a FwTableDAO for VDcCaseInfoCargo rows of V_DC_CASE_INFO, keyed on T2_INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_CASE_INFO (history type 0, key T2_INDV_ID).
 */
public class VDcCaseInfoGenDAO extends FwTableDAO<VDcCaseInfoCargo>
{
	public VDcCaseInfoGenDAO()
	{
		// Thirteen names. T3_INDV_ID is a separate column from the T2_INDV_ID key, and T1_CASE_NUM
		// comes after it rather than in alphabetical place.
		super(VDcCaseInfoCargo.class, "V_DC_CASE_INFO", 0,
				new String[] { "T2_INDV_ID" },
				new String[] { "T2_INDV_ID", "CASE_MODE_CD", "CASE_STATUS_CD", "DOB_DT", "FIRST_NAME", "GENDER_CD",
						"LAST_NAME", "T3_INDV_ID", "T1_CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

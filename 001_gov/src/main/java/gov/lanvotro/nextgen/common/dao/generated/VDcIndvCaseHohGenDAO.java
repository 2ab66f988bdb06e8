/*
 * Sets up a FwTableDAO for VDcIndvCaseHohCargo rows of V_DC_INDV_CASE_HOH, keyed on T2_INDV_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_INDV_CASE_HOH (history type 0, key T2_INDV_ID).
 */
public class VDcIndvCaseHohGenDAO extends FwTableDAO<VDcIndvCaseHohCargo>
{
	public VDcIndvCaseHohGenDAO()
	{
		// Twelve names. The case number is T1_CASE_NUM while the key is T2_INDV_ID, so the
		// prefixes of the two ids differ.
		super(VDcIndvCaseHohCargo.class, "V_DC_INDV_CASE_HOH", 0,
				new String[] { "T2_INDV_ID" },
				new String[] { "T2_INDV_ID", "DOB_DT", "FIRST_NAME", "GENDER_CD", "LAST_NAME", "MID_NAME", "SUFX_NAME",
						"T1_CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

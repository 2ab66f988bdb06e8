/*
 * Sets up a FwTableDAO for VDcCaseIndvFacilityCargo rows of V_DC_CASE_INDV_FACILITY, keyed on
 * COMPANY_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvFacilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_CASE_INDV_FACILITY (history type 0, key COMPANY_ID).
 */
public class VDcCaseIndvFacilityGenDAO extends FwTableDAO<VDcCaseIndvFacilityCargo>
{
	public VDcCaseIndvFacilityGenDAO()
	{
		// Six names: the key, CASE_NUM and the four create and update columns.
		super(VDcCaseIndvFacilityCargo.class, "V_DC_CASE_INDV_FACILITY", 0,
				new String[] { "COMPANY_ID" },
				new String[] { "COMPANY_ID", "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Sets up a FwTableDAO for VDcCaseIndvDisabilityCargo rows of V_DC_CASE_INDV_DISABILITY; it has no
 * members besides the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDisabilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_CASE_INDV_DISABILITY (history type 0, key ROWID).
 */
public class VDcCaseIndvDisabilityGenDAO extends FwTableDAO<VDcCaseIndvDisabilityCargo>
{
	public VDcCaseIndvDisabilityGenDAO()
	{
		// No key column is given, and only the four create and update columns are listed.
		super(VDcCaseIndvDisabilityCargo.class, "V_DC_CASE_INDV_DISABILITY", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

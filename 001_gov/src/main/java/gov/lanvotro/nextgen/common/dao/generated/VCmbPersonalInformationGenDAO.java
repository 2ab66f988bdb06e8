/*
 * Sets up a FwTableDAO for VCmbPersonalInformationCargo rows of V_CMB_PERSONAL_INFORMATION through
 * one constructor call; it declares no methods, so all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbPersonalInformationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CMB_PERSONAL_INFORMATION (history type 0, key ROWID).
 */
public class VCmbPersonalInformationGenDAO extends FwTableDAO<VCmbPersonalInformationCargo>
{
	public VCmbPersonalInformationGenDAO()
	{
		// The key-column array is empty, and the column list is HEAD_OF_HOUSEHOLD_SW followed by
		// the four create and update columns.
		super(VCmbPersonalInformationCargo.class, "V_CMB_PERSONAL_INFORMATION", 0,
				new String[] {  },
				new String[] { "HEAD_OF_HOUSEHOLD_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Sets up a FwTableDAO for VCmbProgramInformationCargo rows of V_CMB_PROGRAM_INFORMATION and adds
 * no behavior of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbProgramInformationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CMB_PROGRAM_INFORMATION (history type 0, key ROWID).
 */
public class VCmbProgramInformationGenDAO extends FwTableDAO<VCmbProgramInformationCargo>
{
	public VCmbProgramInformationGenDAO()
	{
		// The key array is empty, and only the four create and update columns are listed, so no
		// other cargo field is named here.
		super(VCmbProgramInformationCargo.class, "V_CMB_PROGRAM_INFORMATION", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

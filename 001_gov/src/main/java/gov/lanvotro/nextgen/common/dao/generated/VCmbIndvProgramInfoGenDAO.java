/*
 * Configures the FwTableDAO base for V_CMB_INDV_PROGRAM_INFO rows in VCmbIndvProgramInfoCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbIndvProgramInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CMB_INDV_PROGRAM_INFO (history type 0, key ROWID).
 */
public class VCmbIndvProgramInfoGenDAO extends FwTableDAO<VCmbIndvProgramInfoCargo>
{
	public VCmbIndvProgramInfoGenDAO()
	{
		// The key array is empty; PROGRAM_CD and RE_DET_DUE_DT are the only data columns, listed
		// ahead of the four audit columns for six names.
		super(VCmbIndvProgramInfoCargo.class, "V_CMB_INDV_PROGRAM_INFO", 0,
				new String[] {  },
				new String[] { "PROGRAM_CD", "RE_DET_DUE_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}

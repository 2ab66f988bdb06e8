/*
 * Ties V_CMB_INDV_PERSONAL_INFO to VCmbIndvPersonalInfoCargo by passing fixed settings to the
 * FwTableDAO constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VCmbIndvPersonalInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_CMB_INDV_PERSONAL_INFO (history type 0, key ROWID).
 */
public class VCmbIndvPersonalInfoGenDAO extends FwTableDAO<VCmbIndvPersonalInfoCargo>
{
	public VCmbIndvPersonalInfoGenDAO()
	{
		// Passes no key columns and lists only the four audit columns.
		super(VCmbIndvPersonalInfoCargo.class, "V_CMB_INDV_PERSONAL_INFO", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

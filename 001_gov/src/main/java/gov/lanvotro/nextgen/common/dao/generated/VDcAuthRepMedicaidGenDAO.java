/*
 * Sets up a FwTableDAO for VDcAuthRepMedicaidCargo rows of V_DC_AUTH_REP_MEDICAID; the constructor
 * is the only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcAuthRepMedicaidCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_AUTH_REP_MEDICAID (history type 0, key ROWID).
 */
public class VDcAuthRepMedicaidGenDAO extends FwTableDAO<VDcAuthRepMedicaidCargo>
{
	public VDcAuthRepMedicaidGenDAO()
	{
		// No key column is given; only the four create and update columns are listed.
		super(VDcAuthRepMedicaidCargo.class, "V_DC_AUTH_REP_MEDICAID", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

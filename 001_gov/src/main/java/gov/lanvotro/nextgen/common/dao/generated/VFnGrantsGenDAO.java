/*
 * Binds table V_FN_GRANTS to VFnGrantsCargo through one FwTableDAO constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VFnGrantsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_FN_GRANTS (history type 0, key ROWID).
 */
public class VFnGrantsGenDAO extends FwTableDAO<VFnGrantsCargo>
{
	public VFnGrantsGenDAO()
	{
		// The key array is empty, and LIQUIDATION_BEGIN_DT is the sole data column listed before
		// the create and update user and date fields.
		super(VFnGrantsCargo.class, "V_FN_GRANTS", 0,
				new String[] {  },
				new String[] { "LIQUIDATION_BEGIN_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps VPmEnPmPrDcIndvCargo onto V_PM_EN_PM_PR_DC_INDV. The class declares only this constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnPmPrDcIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_EN_PM_PR_DC_INDV (history type 0, key ROWID).
 */
public class VPmEnPmPrDcIndvGenDAO extends FwTableDAO<VPmEnPmPrDcIndvCargo>
{
	public VPmEnPmPrDcIndvGenDAO()
	{
		// The key array is empty and the column list is limited to the four audit columns,
		// identical to VPmEnDcDemoGenDAO's arrays.
		super(VPmEnPmPrDcIndvCargo.class, "V_PM_EN_PM_PR_DC_INDV", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

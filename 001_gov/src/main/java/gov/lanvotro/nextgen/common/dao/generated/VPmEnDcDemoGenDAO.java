/*
 * Maps VPmEnDcDemoCargo onto V_PM_EN_DC_DEMO. FwTableDAO supplies all behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnDcDemoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_EN_DC_DEMO (history type 0, key ROWID).
 */
public class VPmEnDcDemoGenDAO extends FwTableDAO<VPmEnDcDemoCargo>
{
	public VPmEnDcDemoGenDAO()
	{
		// There is no key and no column beyond the four audit ones, the same arrays the other
		// audit-only DAOs here pass.
		super(VPmEnDcDemoCargo.class, "V_PM_EN_DC_DEMO", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

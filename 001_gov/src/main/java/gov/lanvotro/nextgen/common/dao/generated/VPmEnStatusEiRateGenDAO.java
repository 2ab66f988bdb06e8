/*
 * Maps VPmEnStatusEiRateCargo onto V_PM_EN_STATUS_EI_RATE, configuring FwTableDAO and nothing
 * more.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnStatusEiRateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_EN_STATUS_EI_RATE (history type 0, key ROWID).
 */
public class VPmEnStatusEiRateGenDAO extends FwTableDAO<VPmEnStatusEiRateCargo>
{
	public VPmEnStatusEiRateGenDAO()
	{
		// There are no key columns. The four audit columns are the entire list, so no other column
		// of the view is named here.
		super(VPmEnStatusEiRateCargo.class, "V_PM_EN_STATUS_EI_RATE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

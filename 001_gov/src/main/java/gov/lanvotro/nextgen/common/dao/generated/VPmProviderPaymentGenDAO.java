/*
 * Maps VPmProviderPaymentCargo onto V_PM_PROVIDER_PAYMENT and adds no behaviour to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderPaymentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_PROVIDER_PAYMENT (history type 0, key T2_CHILD_INDV_ID).
 */
public class VPmProviderPaymentGenDAO extends FwTableDAO<VPmProviderPaymentCargo>
{
	public VPmProviderPaymentGenDAO()
	{
		// T2_CHILD_INDV_ID is the key, yet CHILD_INDV_ID is also listed as a separate ordinary
		// column. There are eight columns in all.
		super(VPmProviderPaymentCargo.class, "V_PM_PROVIDER_PAYMENT", 0,
				new String[] { "T2_CHILD_INDV_ID" },
				new String[] { "T2_CHILD_INDV_ID", "T2_PROVIDER_ID", "CASE_NUM", "CHILD_INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

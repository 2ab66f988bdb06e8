/*
 * Maps VPmProviderCaseAssociationCargo onto V_PM_PROVIDER_CASE_ASSOCIATION as a configuration-only
 * FwTableDAO subclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderCaseAssociationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_PROVIDER_CASE_ASSOCIATION (history type 0, key T1_CHILD_INDV_ID).
 */
public class VPmProviderCaseAssociationGenDAO extends FwTableDAO<VPmProviderCaseAssociationCargo>
{
	public VPmProviderCaseAssociationGenDAO()
	{
		// T1_CHILD_INDV_ID is the key, while T1_CASE_NUM and T1_PROVIDER_ID are ordinary columns.
		// There are seven columns in all.
		super(VPmProviderCaseAssociationCargo.class, "V_PM_PROVIDER_CASE_ASSOCIATION", 0,
				new String[] { "T1_CHILD_INDV_ID" },
				new String[] { "T1_CHILD_INDV_ID", "T1_CASE_NUM", "T1_PROVIDER_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}

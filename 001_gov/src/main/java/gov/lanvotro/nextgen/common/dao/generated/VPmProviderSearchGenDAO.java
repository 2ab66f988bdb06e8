/*
 * Maps VPmProviderSearchCargo onto V_PM_PROVIDER_SEARCH. The constructor is the only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_PROVIDER_SEARCH (history type 0, key T1_PROVIDER_ID).
 */
public class VPmProviderSearchGenDAO extends FwTableDAO<VPmProviderSearchCargo>
{
	public VPmProviderSearchGenDAO()
	{
		// T1_PROVIDER_ID is the key and the first of 19 columns. T1_EIN_NUM, T1_SSN_NUM and
		// T1_TIN_NUM are three separate identifier columns.
		super(VPmProviderSearchCargo.class, "V_PM_PROVIDER_SEARCH", 0,
				new String[] { "T1_PROVIDER_ID" },
				new String[] { "T1_PROVIDER_ID", "T1_EIN_NUM", "T1_FIRST_NAME", "T1_LAST_NAME", "T1_LICENSE_NUM",
						"T1_MID_NAME", "T1_PROVIDER_TYPE", "T1_SSN_NUM", "T1_TIN_NUM", "T2_BUSINESS_NAME",
						"T2_PROVIDER_LEVEL", "T3_PROVIDER_STATUS", "T4_COUNTY_CD", "T4_ZIP4", "T4_ZIP5",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps VPmProviderSrvcsAddressesCargo onto V_PM_PROVIDER_SRVCS_ADDRESSES. All behaviour beyond
 * this configuration is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderSrvcsAddressesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_PROVIDER_SRVCS_ADDRESSES (history type 0, key PROVIDER_ADDR_SEQ_NUM).
 */
public class VPmProviderSrvcsAddressesGenDAO extends FwTableDAO<VPmProviderSrvcsAddressesCargo>
{
	public VPmProviderSrvcsAddressesGenDAO()
	{
		// PROVIDER_ADDR_SEQ_NUM is the key, while T1_PROVIDER_ID and PROVIDER_SERVICE_SEQ_NUM are
		// ordinary columns. LICENSE_NUM and REGISTERED_LICENSE_NUM are separate, giving 24 columns
		// in all.
		super(VPmProviderSrvcsAddressesCargo.class, "V_PM_PROVIDER_SRVCS_ADDRESSES", 0,
				new String[] { "PROVIDER_ADDR_SEQ_NUM" },
				new String[] { "PROVIDER_ADDR_SEQ_NUM", "ADDR_COUNTY_CD", "ADDR_TYPE_CD", "ADDR_ZIP4", "ADDR_ZIP5",
						"EFF_END_DT", "INDV_FIRST_NAME", "INDV_LAST_NAME", "INDV_MID_NAME", "INDV_PREFIX_NAME",
						"INDV_SSN", "INDV_SUFX_NAME", "LICENSE_NUM", "ORG_FEIN", "ORG_NAME",
						"PROVIDER_SERVICE_SEQ_NUM", "REGISTERED_LICENSE_NUM", "SERVICE_END_DT", "SERVICE_TYPE_CD",
						"T1_PROVIDER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps PM_PROVIDER_LIC_ADDRESS rows onto PmProviderLicAddressCargo, a cargo type shared with
 * PmProviderLicAddressAGenDAO for the _A table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicAddressCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_PROVIDER_LIC_ADDRESS (history type 1, key LICENSEE_SEQ_NUM).
 */
public class PmProviderLicAddressGenDAO extends FwTableDAO<PmProviderLicAddressCargo>
{
	public PmProviderLicAddressGenDAO()
	{
		// The lone key entry is LICENSEE_SEQ_NUM, which is also the key column of
		// PmProviderLicenseeGenDAO, while PROVIDER_LIC_ADDR_SEQ_NUM is an ordinary column. The ten
		// columns match the _A DAO in content and order.
		super(PmProviderLicAddressCargo.class, "PM_PROVIDER_LIC_ADDRESS", 1,
				new String[] { "LICENSEE_SEQ_NUM" },
				new String[] { "LICENSEE_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "PROVIDER_LIC_ADDR_SEQ_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

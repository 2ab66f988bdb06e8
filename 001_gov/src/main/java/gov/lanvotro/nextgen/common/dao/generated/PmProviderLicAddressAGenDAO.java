/*
 * Maps PM_PROVIDER_LIC_ADDRESS_A rows onto PmProviderLicAddressCargo, the cargo type that
 * PmProviderLicAddressGenDAO uses for the base table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicAddressCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_PROVIDER_LIC_ADDRESS_A (history type 1, key ROWID).
 */
public class PmProviderLicAddressAGenDAO extends FwTableDAO<PmProviderLicAddressCargo>
{
	public PmProviderLicAddressAGenDAO()
	{
		// Passes the same history flag and the same ten columns as PmProviderLicAddressGenDAO, but
		// with an empty key array. UNIQUE_TRANS_ID and HISTORY_SEQ close the list.
		super(PmProviderLicAddressCargo.class, "PM_PROVIDER_LIC_ADDRESS_A", 1,
				new String[] { },
				new String[] { "LICENSEE_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "PROVIDER_LIC_ADDR_SEQ_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

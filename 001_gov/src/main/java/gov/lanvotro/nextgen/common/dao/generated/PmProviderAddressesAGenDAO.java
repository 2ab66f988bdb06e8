/*
 * Maps PM_PROVIDER_ADDRESSES_A rows onto PmProviderAddressesCargo. PmProviderAddressesGenDAO uses
 * the same cargo type for PM_PROVIDER_ADDRESSES, so both tables feed one cargo class.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_PROVIDER_ADDRESSES_A (history type 1, key ROWID).
 */
public class PmProviderAddressesAGenDAO extends FwTableDAO<PmProviderAddressesCargo>
{
	public PmProviderAddressesAGenDAO()
	{
		// Passes the same history flag and the same twenty-nine columns as
		// PmProviderAddressesGenDAO, but with an empty key array. The list starts with
		// PROVIDER_ADDR_SEQ_NUM and ends with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(PmProviderAddressesCargo.class, "PM_PROVIDER_ADDRESSES_A", 1,
				new String[] { },
				new String[] { "PROVIDER_ADDR_SEQ_NUM", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_COUNTY_CD",
						"ADDR_DWELLING_TYPE_CD", "ADDR_LINE", "ADDR_LINE1", "ADDR_LINE3", "ADDR_ST_DIR_CD",
						"ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD", "ADDR_STATE_CD",
						"ADDR_SUPP_LINE", "ADDR_TYPE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "AUDIT_USER_ID",
						"EFF_BEGIN_DT", "EFF_END_DT", "PROVIDER_COUNTRY_CD", "PROVIDER_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

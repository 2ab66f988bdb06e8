/*
 * Binds PmAddressCargo to PM_ADDRESS_A with history type 0. PmAddressGenDAO uses the same cargo
 * class, so the two DAOs differ only in table name and key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_ADDRESS_A (history type 0, key ROWID).
 */
public class PmAddressAGenDAO extends FwTableDAO<PmAddressCargo>
{
	public PmAddressAGenDAO()
	{
		// The key array is empty, while PmAddressGenDAO names ADDRESS_ID. The forty-three columns
		// are identical in name and order, with no UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(PmAddressCargo.class, "PM_ADDRESS_A", 0,
				new String[] { },
				new String[] { "ADDRESS_ID", "ADDR_APT_NUM", "ADDR_CARE_OF_LINE", "ADDR_CITY", "ADDR_COUNTRY_CD",
						"ADDR_COUNTY_CD", "ADDR_DWELLING_TYPE_CD", "ADDR_FORMAT", "ADDR_LINE", "ADDR_LINE1",
						"ADDR_LINE2", "ADDR_LINE3", "ADDR_MILITARY_PO_CD", "ADDR_POST_DIR_CD", "ADDR_SOURCE_TYPE",
						"ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD",
						"ADDR_STATE_CD", "ADDR_STATE_MILITARY_CD", "ADDR_TYPE_CD", "ADDR_VRF_CD", "ADDR_ZIP4",
						"ADDR_ZIP5", "CONTACT_PERSON", "DCL_PROVIDER_ID", "EFF_BEGIN_DT", "EFF_END_DT", "EMAIL",
						"LICENSE_NUM", "PHONE_NUM", "PREF_ADDR_SEND_PAYMENT", "PREF_ADDR_SEND_REMITTANCE",
						"RECV_PAY_US_MAIL", "VENDOR_PROVIDER_ID", "VENDOR_PROVIDER_TYPE", "VERF_RECEIVED_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

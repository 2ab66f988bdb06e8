/*
 * Configures FwTableDAO for DC_ABSENT_PARENT_ADDRESSES_A with DcAbsentParentAddressesCargo,
 * passing 1. DcAbsentParentAddressesGenDAO maps DC_ABSENT_PARENT_ADDRESSES to the same cargo
 * class.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ABSENT_PARENT_ADDRESSES_A (history type 1, key ABSENT_PARENT_ADD_SEQ_NUM).
 */
public class DcAbsentParentAddressesAGenDAO extends FwTableDAO<DcAbsentParentAddressesCargo>
{
	public DcAbsentParentAddressesAGenDAO()
	{
		// ABSENT_PARENT_ADD_SEQ_NUM is the key and first column, and ABSENT_PARENT_SEQ_NUM follows
		// it as a plain column. The list matches DcAbsentParentAddressesGenDAO and ends at
		// HISTORY_SEQ, with no ARCHIVE_DT, unlike the DC3 _A tables.
		super(DcAbsentParentAddressesCargo.class, "DC_ABSENT_PARENT_ADDRESSES_A", 1,
				new String[] { "ABSENT_PARENT_ADD_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_ADD_SEQ_NUM", "ABSENT_PARENT_SEQ_NUM", "ADDR_APT_NUM", "ADDR_CARE_OF_LINE",
						"ADDR_CITY", "ADDR_COUNTRY_CD", "ADDR_COUNTY_CD", "ADDR_DWELLING_TYPE_CD", "ADDR_FORMAT",
						"ADDR_LINE", "ADDR_LINE1", "ADDR_LINE2", "ADDR_LINE3", "ADDR_MILITARY_PO_CD", "ADDR_ST_NM",
						"ADDR_ST_NUM", "ADDR_STATE_CD", "ADDR_STATE_MILITARY_CD", "ADDR_TYPE_CD", "ADDR_ZIP4",
						"ADDR_ZIP5", "PH_NUM", "PHONE_NUM_HOME", "PHONE_NUM_WORK", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

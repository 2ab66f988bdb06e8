/*
 * Binds MoOfficeAddressesCargo to the MO_OFFICE_ADDRESSES_A table through one constructor that
 * passes fixed metadata to FwTableDAO, so every other method is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_OFFICE_ADDRESSES_A (history type 1, key ROWID).
 */
public class MoOfficeAddressesAGenDAO extends FwTableDAO<MoOfficeAddressesCargo>
{
	public MoOfficeAddressesAGenDAO()
	{
		// The key array is empty and neither ROWID nor ARCHIVE_DT is listed. OFFICE_NUM sits among
		// the address columns, and the list ends with the four audit columns, then UNIQUE_TRANS_ID
		// and HISTORY_SEQ, as in the other type-1 lists.
		super(MoOfficeAddressesCargo.class, "MO_OFFICE_ADDRESSES_A", 1,
				new String[] { },
				new String[] { "ADDR_APT_NUM", "ADDR_CITY", "ADDR_COUNTY_CD", "ADDR_DWELLING_TYPE_CD", "ADDR_LINE",
						"ADDR_LINE1", "ADDR_LINE2", "ADDR_LINE3", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM",
						"ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5",
						"ADDRESS_TYPE_CD", "DRIVING_DIRECTIONS", "OFFICE_NUM", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

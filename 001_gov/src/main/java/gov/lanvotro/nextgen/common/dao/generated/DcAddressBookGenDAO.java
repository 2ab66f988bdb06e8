/*
 * Maps DC_ADDRESS_BOOK rows onto DcAddressBookCargo through FwTableDAO; COMPANY_ID, its key, is
 * also a column name DcAccidentDetailsGenDAO lists.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ADDRESS_BOOK (history type 0, key COMPANY_ID).
 */
public class DcAddressBookGenDAO extends FwTableDAO<DcAddressBookCargo>
{
	public DcAddressBookGenDAO()
	{
		// Twenty-five columns: COMPANY_ID, thirteen ADDR_ fields, seven further data fields from
		// CO_NAME to PROVIDER_ID, then four audit columns.
		super(DcAddressBookCargo.class, "DC_ADDRESS_BOOK", 0,
				new String[] { "COMPANY_ID" },
				new String[] { "COMPANY_ID", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_COUNTY_CD", "ADDR_DWELLING_TYPE_CD",
						"ADDR_LINE", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC",
						"ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "CO_NAME", "CO_TYPE_CD",
						"EFF_BEGIN_DT", "FAX_NUM", "FRC_CODE", "PH_NUM", "PROVIDER_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

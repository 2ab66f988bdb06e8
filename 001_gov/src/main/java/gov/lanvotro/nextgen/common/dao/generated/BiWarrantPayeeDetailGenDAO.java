/*
 * Maps BI_WARRANT_PAYEE_DETAIL rows onto BiWarrantPayeeDetailCargo through FwTableDAO. The row
 * carries payee name, address and vendor fields along with a WARRANT_LINK_NUM column, the same
 * name as the key column of BiWarrantDetailGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPayeeDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BI_WARRANT_PAYEE_DETAIL (history type 0, key ROWID).
 */
public class BiWarrantPayeeDetailGenDAO extends FwTableDAO<BiWarrantPayeeDetailCargo>
{
	public BiWarrantPayeeDetailGenDAO()
	{
		// The key array is empty. Column names are spelled as they appear here, for example
		// PAYEE_SUFX_NAME and V_ADDR_LINE, and they differ in places from the similar payee list
		// in BiPayeeDetailGenDAO, so one list cannot be copied over the other.
		super(BiWarrantPayeeDetailCargo.class, "BI_WARRANT_PAYEE_DETAIL", 0,
				new String[] {  },
				new String[] { "ADDR_APT_NUM", "ADDR_CITY", "ADDR_DWELLING_TYPE_CD", "ADDR_LINE", "ADDR_LINE1",
						"ADDR_LINE2", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC",
						"ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "CONVERSION_SW",
						"FEIN_NUMBER", "ORG_NAME", "PAYEE_FIRST_NAME", "PAYEE_LAST_NAME", "PAYEE_MID_NAME",
						"PAYEE_PREFIX_NAME", "PAYEE_SUFX_NAME", "PAYEE_TYPE_SW", "V_ADDR_APT_NUM", "V_ADDR_CITY",
						"V_ADDR_LINE", "V_ADDR_ST_NM", "V_ADDR_ST_NUM_FRAC", "V_ADDR_ZIP4", "V_ADDR_ZIP5",
						"VENDOR_FIRST_NAME", "VENDOR_LAST_NAME", "VENDOR_MID_NAME", "VOUCHER_NUM",
						"WARRANT_LINK_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

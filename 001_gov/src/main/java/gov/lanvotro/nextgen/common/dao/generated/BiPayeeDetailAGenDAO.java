/*
 * Describes the history table BI_PAYEE_DETAIL_A to FwTableDAO with the same BiPayeeDetailCargo
 * class that BiPayeeDetailGenDAO uses, so rows from either table fill one cargo type. The class
 * adds only a constructor; every query or write comes from the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table BI_PAYEE_DETAIL_A (history type 1, key ROWID).
 */
public class BiPayeeDetailAGenDAO extends FwTableDAO<BiPayeeDetailCargo>
{
	public BiPayeeDetailAGenDAO()
	{
		// The key array is empty, and the column list matches the BI_PAYEE_DETAIL list entry for
		// entry, ending with UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT. Because both DAOs share
		// one cargo class, changing one list without the other leaves the two tables described
		// differently.
		super(BiPayeeDetailCargo.class, "BI_PAYEE_DETAIL_A", 1,
				new String[] { },
				new String[] { "PROVIDER_ID", "ACCOUNT_TYPE_CD", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_DWELLING_TYPE_CD",
						"ADDR_LINE", "ADDR_LINE1", "ADDR_LINE2", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM",
						"ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5",
						"BANK_NAME", "BENEFIT_NUM", "BENEFIT_REC_LINK", "CASE_NUM", "CLIENT_ACCT_NUM",
						"CONVERSION_SW", "EDG_NUM", "INDV_ID", "PAYEE_FIRST_NAME", "PAYEE_LAST_NAME",
						"PAYEE_MID_NAME", "PAYEE_PREFIX_NAME", "PAYEE_SUFIX_NAME", "PAYEE_TYPE_SW", "ROUTING_NUM",
						"V_ADDR_APT_NUM", "V_ADDR_CITY", "V_ADDR_ST_NM", "V_ADDR_ST_NUM_FRAC", "V_ADDR_ZIP4",
						"V_ADDR_ZIP5", "VENDOR_FIRST_NAME", "VENDOR_LAST_NAME", "VENDOR_MID_NAME", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

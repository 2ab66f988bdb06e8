/*
 * Configures FwTableDAO for DC_PRIMARY_PAYEE_A with DcPrimaryPayeeCargo and history type 1, the
 * same cargo and type as DcPrimaryPayeeGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PRIMARY_PAYEE_A (history type 1, key ROWID).
 */
public class DcPrimaryPayeeAGenDAO extends FwTableDAO<DcPrimaryPayeeCargo>
{
	public DcPrimaryPayeeAGenDAO()
	{
		// The key array is empty, yet ROWID is listed as the 24th of the 34 column names. The
		// address, bank and payee-period columns match DcPrimaryPayeeGenDAO in the same order, so
		// edit both lists together.
		super(DcPrimaryPayeeCargo.class, "DC_PRIMARY_PAYEE_A", 1,
				new String[] { },
				new String[] { "ACCOUNT_NUM", "ACCOUNT_TYPE_CD", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_COUNTY_CD",
						"ADDR_DWELLING_TYPE_CD", "ADDR_LINE", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM",
						"ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5",
						"ALT_PAYEE_EXISTS_SW", "BANK_NAME", "CASE_NUM", "EDG_NUM", "INDV_ID", "ISSUANCE_METHOD_CD",
						"PAYEE_BEGIN_DT", "PAYEE_END_DT", "ROUTING_NUM", "ROWID", "TYPE_OF_ASSISTANCE_CD",
						"VENDOR_ASSIGNMENT_SW", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}

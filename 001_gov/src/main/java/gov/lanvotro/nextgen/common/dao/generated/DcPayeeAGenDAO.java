/*
 * Configures FwTableDAO for DcPayeeCargo against DC_PAYEE_A; it shares the cargo type with
 * DcPayeeGenDAO and declares nothing beyond the constructor, so all reads and writes are
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PAYEE_A (history type 1, key ROWID).
 */
public class DcPayeeAGenDAO extends FwTableDAO<DcPayeeCargo>
{
	public DcPayeeAGenDAO()
	{
		// Thirty-eight columns, identical in name and order to DcPayeeGenDAO: address parts,
		// CASE_NUM and EDG_NUM, name and phone fields, then the audit fields, UNIQUE_TRANS_ID and
		// HISTORY_SEQ; the key array is empty.
		super(DcPayeeCargo.class, "DC_PAYEE_A", 1,
				new String[] { },
				new String[] { "ACTIVE_FROM", "ADDR_APT_NUM", "ADDR_CARE_OF_LINE", "ADDR_CITY", "ADDR_COUNTRY_CD",
						"ADDR_COUNTY_CD", "ADDR_DWELLING_TYPE_CD", "ADDR_FORMAT", "ADDR_LINE", "ADDR_LINE1",
						"ADDR_LINE2", "ADDR_LINE3", "ADDR_MILITARY_PO_CD", "ADDR_POST_DIR_CD", "ADDR_ST_DIR_CD",
						"ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD", "ADDR_STATE_CD",
						"ADDR_STATE_MILITARY_CD", "ADDR_ZIP4", "ADDR_ZIP5", "CASE_NUM", "EDG_NUM", "FIRST_NAME",
						"LAST_NAME", "MID_NAME", "PAYEE_TYPE_CD", "PHONE_NUM", "PREFIX_NAME", "SUFX_NAME",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}

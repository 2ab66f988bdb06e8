/*
 * Maps the history table RL_TANF_REDIRECT_A onto RlTanfRedirectCargo, the same cargo class
 * RlTanfRedirectGenDAO uses, so rows of both tables travel in one object type. All reading and
 * writing is inherited from FwTableDAO, and this class only supplies metadata.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RL_TANF_REDIRECT_A (history type 1, key ROWID).
 */
public class RlTanfRedirectAGenDAO extends FwTableDAO<RlTanfRedirectCargo>
{
	public RlTanfRedirectAGenDAO()
	{
		// The key array is empty, and the 33 column names match RlTanfRedirectGenDAO's list entry
		// for entry. They are plain strings, so the compiler does not check them against the table
		// or the cargo class.
		super(RlTanfRedirectCargo.class, "RL_TANF_REDIRECT_A", 1,
				new String[] { },
				new String[] { "TANF_REDIRECT_ID", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_DWELLING_TYPE_CD", "ADDR_LINE",
						"ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD",
						"ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "CT_ADDR_APT_NUM", "CT_ADDR_CITY",
						"CT_ADDR_DWELLING_TYPE_CD", "CT_ADDR_LINE", "CT_ADDR_ST_DIR_CD", "CT_ADDR_ST_NM",
						"CT_ADDR_ST_NUM", "CT_ADDR_ST_NUM_FRAC", "CT_ADDR_ST_TYPE_CD", "CT_ADDR_STATE_CD",
						"CT_ADDR_ZIP4", "CT_ADDR_ZIP5", "DISPOSITION_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

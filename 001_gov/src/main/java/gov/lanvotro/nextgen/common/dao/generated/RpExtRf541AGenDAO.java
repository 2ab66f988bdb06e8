/*
 * Configures FwTableDAO for RP_EXT_RF541_A, sharing RpExtRf541Cargo with the RP_EXT_RF541 DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtRf541Cargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_RF541_A (history type 1, key ROWID).
 */
public class RpExtRf541AGenDAO extends FwTableDAO<RpExtRf541Cargo>
{
	public RpExtRf541AGenDAO()
	{
		// Unlike the base-table DAO, no key column is named; the eight columns are identical.
		super(RpExtRf541Cargo.class, "RP_EXT_RF541_A", 1,
				new String[] { },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

/*
 * Supplies FwTableDAO with the metadata for RP_EXT_TS208_A4_A, with RpExtTs208A4Cargo as the row
 * type, and adds no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtTs208A4Cargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_TS208_A4_A (history type 1, key ROWID).
 */
public class RpExtTs208A4AGenDAO extends FwTableDAO<RpExtTs208A4Cargo>
{
	public RpExtTs208A4AGenDAO()
	{
		// No key columns are passed. The eight column names equal those that RpExtTs208A4GenDAO
		// gives for the same cargo.
		super(RpExtTs208A4Cargo.class, "RP_EXT_TS208_A4_A", 1,
				new String[] { },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

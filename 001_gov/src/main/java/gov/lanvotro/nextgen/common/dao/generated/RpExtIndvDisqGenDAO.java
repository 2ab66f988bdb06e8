/*
 * Configures FwTableDAO for RP_EXT_INDV_DISQ with RpExtIndvDisqCargo; the constructor is the
 * class's only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtIndvDisqCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_EXT_INDV_DISQ (history type 1, key RP_EXT_SEQ_NUM).
 */
public class RpExtIndvDisqGenDAO extends FwTableDAO<RpExtIndvDisqCargo>
{
	public RpExtIndvDisqGenDAO()
	{
		// RP_EXT_SEQ_NUM is the sole key column and the first of the eight columns listed.
		super(RpExtIndvDisqCargo.class, "RP_EXT_INDV_DISQ", 1,
				new String[] { "RP_EXT_SEQ_NUM" },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

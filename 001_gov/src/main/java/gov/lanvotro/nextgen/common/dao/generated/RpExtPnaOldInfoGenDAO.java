/*
 * Configures FwTableDAO for RP_EXT_PNA_OLD_INFO with RpExtPnaOldInfoCargo; the constructor is the
 * only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtPnaOldInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_EXT_PNA_OLD_INFO (history type 1, key RP_EXT_SEQ_NUM).
 */
public class RpExtPnaOldInfoGenDAO extends FwTableDAO<RpExtPnaOldInfoCargo>
{
	public RpExtPnaOldInfoGenDAO()
	{
		// RP_EXT_SEQ_NUM is the single key column and heads the eight-name column list.
		super(RpExtPnaOldInfoCargo.class, "RP_EXT_PNA_OLD_INFO", 1,
				new String[] { "RP_EXT_SEQ_NUM" },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

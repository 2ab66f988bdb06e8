/*
 * Maps DC_AUTHORIZING_AGENT rows onto DcAuthorizingAgentCargo through FwTableDAO, declaring only
 * this constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthorizingAgentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_AUTHORIZING_AGENT (history type 1, key AUTHORIZING_AGENT_SEQ_NUM).
 */
public class DcAuthorizingAgentGenDAO extends FwTableDAO<DcAuthorizingAgentCargo>
{
	public DcAuthorizingAgentGenDAO()
	{
		// AUTHORIZING_AGENT_SEQ_NUM is the key and first of seventeen columns; ROWID, eighth, is
		// passed as a plain column and ARCHIVE_DT comes last.
		super(DcAuthorizingAgentCargo.class, "DC_AUTHORIZING_AGENT", 1,
				new String[] { "AUTHORIZING_AGENT_SEQ_NUM" },
				new String[] { "AUTHORIZING_AGENT_SEQ_NUM", "AUTHORIZING_AGENCY_CD", "AUTHORIZING_AGENT_CD",
						"AUTHORIZING_AGENT_ID", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "ROWID",
						"TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}

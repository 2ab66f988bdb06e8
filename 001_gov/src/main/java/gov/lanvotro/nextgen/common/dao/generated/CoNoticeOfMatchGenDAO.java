/*
 * Ties CoNoticeOfMatchCargo to CO_NOTICE_OF_MATCH with constant metadata handed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_NOTICE_OF_MATCH (history type 0, key CO_REQ_SEQ_NUM).
 */
public class CoNoticeOfMatchGenDAO extends FwTableDAO<CoNoticeOfMatchCargo>
{
	public CoNoticeOfMatchGenDAO()
	{
		// The key column is CO_REQ_SEQ_NUM, not the CO_REQ_SEQ spelling other Co tables here use;
		// DELETE_SW sits among the data columns.
		super(CoNoticeOfMatchCargo.class, "CO_NOTICE_OF_MATCH", 0,
				new String[] { "CO_REQ_SEQ_NUM" },
				new String[] { "CO_REQ_SEQ_NUM", "ACCEPTED_PROOF", "DELETE_SW", "INDV_ID", "INFO_TYPE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

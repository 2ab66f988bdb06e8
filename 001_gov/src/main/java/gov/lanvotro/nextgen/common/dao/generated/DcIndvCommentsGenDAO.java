/*
 * Ties DcIndvCommentsCargo to DC_INDV_COMMENTS through FwTableDAO, with a constructor as its only
 * member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCommentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_INDV_COMMENTS (history type 0, key ROWID).
 */
public class DcIndvCommentsGenDAO extends FwTableDAO<DcIndvCommentsCargo>
{
	public DcIndvCommentsGenDAO()
	{
		// Passes nine columns and no key name. KEY_ONE, KEY_TWO and KEY_TYPE are plain columns,
		// not entries of the first array.
		super(DcIndvCommentsCargo.class, "DC_INDV_COMMENTS", 0,
				new String[] {  },
				new String[] { "CASE_MODE_CD", "COMMENTS_TXT", "KEY_ONE", "KEY_TWO", "KEY_TYPE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}

/*
 * Maps SE_USER_A onto SeUserCargo through FwTableDAO. SeUserGenDAO uses the same cargo for
 * SE_USER, and the two constructors differ only in the table name and the key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table SE_USER_A (history type 1, key ROWID).
 */
public class SeUserAGenDAO extends FwTableDAO<SeUserCargo>
{
	public SeUserAGenDAO()
	{
		// The 29 names end with UNIQUE_TRANS_ID and HISTORY_SEQ and have no ARCHIVE_DT, unlike the
		// _A DAOs of the RP_EXT, RP_QUEUE and SE_REPORTS tables. The list is identical to the one
		// in SeUserGenDAO.
		super(SeUserCargo.class, "SE_USER_A", 1,
				new String[] { },
				new String[] { "USER_ID", "ACTIVE_STATUS_CD", "ALLOW_MULTIPLE_LOGIN_SW", "CONTRACTOR_SW",
						"DEFAULT_LOC_ID", "EFF_BEGIN_DT", "EFF_END_DT", "EMAIL", "FIRST_NAME", "GLOBAL_SEC_ADMIN",
						"HIST_NAV_IND", "ID_CODE", "LAST_LOGIN_TIME", "LAST_NAME", "MID_NAME", "PH_NUM",
						"PREFERRED_NAME", "PREFIX_NAME", "ROLE_ID", "SUFX_NAME", "UNSUCC_LOGIN_ATTEMPTS",
						"USER_TYPE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
